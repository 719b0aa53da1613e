package uniffi

import org.junit.Assert.assertEquals
import org.junit.Test

/** J5: each binding's first use checks the native library's contract version, which must be 30. */
class UniffiContractVersionTest {
    @Test
    fun eachBindingLoadsAgainstTheLibraryAndAcceptsItsVersion() {
        // Creating each class runs its check; a mismatch would fail it with ExceptionInInitializerError.
        assertEquals(30, uniffi.matrix_sdk_base.IntegrityCheckingUniffiLib().ffi_matrix_sdk_base_uniffi_contract_version())
        assertEquals(30, uniffi.matrix_sdk_common.IntegrityCheckingUniffiLib().ffi_matrix_sdk_common_uniffi_contract_version())
        assertEquals(30, uniffi.matrix_sdk_contentscanner.IntegrityCheckingUniffiLib()
            .ffi_matrix_sdk_contentscanner_uniffi_contract_version())
        assertEquals(30, uniffi.matrix_sdk_crypto.IntegrityCheckingUniffiLib().ffi_matrix_sdk_crypto_uniffi_contract_version())
        assertEquals(30, uniffi.matrix_sdk_ui.IntegrityCheckingUniffiLib().ffi_matrix_sdk_ui_uniffi_contract_version())
    }
}
