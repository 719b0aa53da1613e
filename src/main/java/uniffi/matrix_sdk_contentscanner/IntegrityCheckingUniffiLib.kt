/*
 * Checks at class initialization that the native library binds to this class and reports the
 * expected contract version, and fails initialization otherwise.
 */
package uniffi.matrix_sdk_contentscanner

import com.sun.jna.Native

internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            val lib = IntegrityCheckingUniffiLib()
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            // Only an exact match passes, so both newer and older versions throw.
            if (30 != lib.ffi_matrix_sdk_contentscanner_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_contentscanner_uniffi_contract_version(
    ): Int

    
}
