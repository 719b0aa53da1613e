package uniffi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** The first use of each binding's library checks the native library's contract version, which must be 30. */
class UniffiContractVersionTest {
    private val loaders = listOf("matrix_sdk_base", "matrix_sdk_crypto", "matrix_sdk_ui").map { "uniffi.$it.UniffiLib" }

    @Test
    fun eachBindingLoadsAgainstTheLibraryAndAcceptsItsVersion() {
        loaders.forEach { assertNotNull(Class.forName(it).getField("INSTANCE").get(null)) }
        // common and contentscanner load no library: their check runs when the class is created.
        assertEquals(30, uniffi.matrix_sdk_common.IntegrityCheckingUniffiLib().ffi_matrix_sdk_common_uniffi_contract_version())
        assertEquals(30, uniffi.matrix_sdk_contentscanner.IntegrityCheckingUniffiLib()
            .ffi_matrix_sdk_contentscanner_uniffi_contract_version())
    }

    @Test
    fun aLibraryOfAnotherVersionStopsTheFirstUse() {
        val dir = Files.createTempDirectory("contract").toFile()
        File(dir, "v29.c").writeText(loaders.joinToString("") {
            "unsigned int ffi_${it.split('.')[1]}_uniffi_contract_version(void) { return 29; }\n"
        })
        assertEquals(0, ProcessBuilder("gcc", "-shared", "-fPIC", "-o", "libmatrix_sdk_ffi.so", "v29.c").directory(dir).start().waitFor())
        val java = File(System.getProperty("java.home"), "bin/java").path
        val child = ProcessBuilder(listOf(java, "-cp", System.getProperty("java.class.path"), "-Djna.library.path=$dir",
            FirstUse::class.java.name) + loaders).redirectErrorStream(true).start()
        val lines = child.inputStream.bufferedReader().readLines()
        assertEquals(0, child.waitFor())
        assertEquals(loaders.map { "$it: UniFFI contract version mismatch: try cleaning and rebuilding your project" }, lines)
    }

    /** Runs in a child JVM: the first use of each named library, one line each: loaded, or the failure's message. */
    object FirstUse {
        @JvmStatic
        fun main(args: Array<String>) = args.forEach {
            try {
                Class.forName(it).getField("INSTANCE").get(null)
                println("$it: loaded")
            } catch (e: ExceptionInInitializerError) {
                println("$it: ${generateSequence<Throwable>(e) { it.cause }.last().message}")
            }
        }
    }
}
