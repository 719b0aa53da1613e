/*
 * The package's top-level declarations: the name of the native library the bindings load, and
 * the check that a native call succeeded.
 */
package uniffi.wysiwyg_composer

internal fun findLibraryName(): String = "matrix_sdk_ffi"

/**
 * Handler of calls that declare no error type: any failure is thrown as a RuntimeException.
 */
internal object UniffiNullRustCallStatusErrorHandler

internal fun uniffiCheckCallStatus(errorHandler: UniffiNullRustCallStatusErrorHandler, status: UniffiRustCallStatus) {
    if (status.code.toInt() != 0) {
        throw RuntimeException("Rust call failed with status code ${status.code}")
    }
}
