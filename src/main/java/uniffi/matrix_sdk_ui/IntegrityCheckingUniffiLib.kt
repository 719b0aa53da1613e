/*
 * Registers the native library on this class at static initialization and stops with an exception
 * if its contract version differs from the expected one.
 */
package uniffi.matrix_sdk_ui

import com.sun.jna.Native

internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            val lib = IntegrityCheckingUniffiLib()
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            if (30 != lib.ffi_matrix_sdk_ui_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    /**
     * Implemented natively, so calling it before registration would fail to link.
     */
    external fun ffi_matrix_sdk_ui_uniffi_contract_version(
    ): Int

    
}
