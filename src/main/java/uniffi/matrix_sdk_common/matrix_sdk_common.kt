/*
 * The package's top-level function: the name of the native library the bindings load.
 */
package uniffi.matrix_sdk_common

internal fun findLibraryName(): String = "matrix_sdk_ffi"
