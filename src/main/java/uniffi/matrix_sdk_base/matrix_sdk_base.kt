/*
 * The package's top-level functions: the name of the native library the bindings load, and the
 * check that a native call succeeded.
 */
package uniffi.matrix_sdk_base

internal fun findLibraryName(): String = "matrix_sdk_ffi"

internal fun uniffiCheckCallStatus(status: UniffiRustCallStatus) {
    if (status.code.toInt() != 0) {
        throw RuntimeException("Rust call failed with status code ${status.code}")
    }
}
