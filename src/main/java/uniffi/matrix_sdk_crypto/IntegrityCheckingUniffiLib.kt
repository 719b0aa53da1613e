/*
 * Verifies on first use of this class that the registered native library uses the same contract
 * version as these bindings, and throws otherwise.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            val lib = IntegrityCheckingUniffiLib()
            // Binds every external function declared on this class to the named library.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            if (30 != lib.ffi_matrix_sdk_crypto_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_crypto_uniffi_contract_version(
    ): Int

    
}
