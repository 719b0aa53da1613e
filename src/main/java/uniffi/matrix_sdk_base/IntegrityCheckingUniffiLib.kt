/*
 * Registers the native library on this class when the class is first initialized, and throws
 * unless the library reports the contract version these bindings expect.
 */
package uniffi.matrix_sdk_base

import com.sun.jna.Native

internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            val lib = IntegrityCheckingUniffiLib()
            // Must come before the version check, which needs this binding in place.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            if (30 != lib.ffi_matrix_sdk_base_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_base_uniffi_contract_version(
    ): Int

    
}
