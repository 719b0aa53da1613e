package uniffi

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import uniffi.matrix_sdk.FfiConverterOptionalString

/** J4: values lowered into, and lifted out of, buffers of the native library's stand-in. */
class UniffiRustBufferTest {
    @Test
    fun lowerIntoRustBufferRecordsTheBytesWritten() {
        val buf = FfiConverterOptionalString.INSTANCE.lowerIntoRustBuffer("hé")
        // Reserved: 2 chars * 3 + 4 + 1 = 11; written: flag, length 3, "hé" in UTF-8.
        assertEquals(11L, buf.capacity)
        assertEquals(8L, buf.len)
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 3, 'h'.code.toByte(), 0xC3.toByte(), 0xA9.toByte()),
            buf.data.getByteArray(0, buf.len.toInt()))
        uniffi.matrix_sdk.`RustBuffer$Companion`.`free$sdk_android_release`(buf)
    }
}
