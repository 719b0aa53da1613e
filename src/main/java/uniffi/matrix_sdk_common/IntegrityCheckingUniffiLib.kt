/*
 * Binds the native functions to this class during static initialization, then compares the
 * library's reported contract version with the expected constant.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Native

internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            val lib = IntegrityCheckingUniffiLib()
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            if (30 != lib.ffi_matrix_sdk_common_uniffi_contract_version()) {
                // Thrown from the initializer, so the class fails to initialize rather than run
                // against a mismatched library.
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_common_uniffi_contract_version(
    ): Int

    
}
