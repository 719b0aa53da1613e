package uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.matrix_sdk.FfiConverterOptionalString
import uniffi.matrix_sdk.`EncryptionSystem$Unencrypted`
import uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetProperties
import uniffi.matrix_sdk.VirtualElementCallWidgetProperties
import uniffi.wysiwyg_composer.FfiConverterSequenceString
import uniffi.wysiwyg_composer.FfiConverterString
import uniffi.wysiwyg_composer.RustBuffer

/** Values lowered into, and lifted out of, buffers of the native library's stand-in. */
class UniffiRustBufferTest {
    /** glibc's allocator statistics; hblkhd counts the bytes of blocks it mapped on its own. */
    @Structure.FieldOrder("arena", "ordblks", "smblks", "hblks", "hblkhd", "usmblks", "fsmblks", "uordblks", "fordblks",
        "keepcost")
    class MallInfo2 : Structure(), Structure.ByValue {
        @JvmField var arena = 0L; @JvmField var ordblks = 0L; @JvmField var smblks = 0L; @JvmField var hblks = 0L
        @JvmField var hblkhd = 0L; @JvmField var usmblks = 0L; @JvmField var fsmblks = 0L; @JvmField var uordblks = 0L
        @JvmField var fordblks = 0L; @JvmField var keepcost = 0L
    }

    interface LibC : Library {
        fun mallinfo2(): MallInfo2
    }

    private val libc = Native.load("c", LibC::class.java)

    /** A converter whose value needs 64 MiB, a size the allocator always maps on its own, and whose write fails. */
    private class FailingWrite(private val error: RuntimeException) : uniffi.matrix_sdk_crypto.FfiConverterRustBuffer<String> {
        override fun allocationSize(value: String): Long = 64L shl 20
        override fun write(value: String, buf: ByteBuffer) {
            buf.put(value.toByteArray())
            throw error
        }
    }

    @Test
    fun lowerIntoRustBufferRecordsTheBytesWritten() {
        val buf = FfiConverterOptionalString.INSTANCE.lowerIntoRustBuffer("hé")
        // Reserved: 2 chars * 3 + 4 + 1 = 11; written: flag, length 3, "hé" in UTF-8.
        assertEquals(11L, buf.capacity)
        assertEquals(8L, buf.len)
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 3, 'h'.code.toByte(), 0xC3.toByte(), 0xA9.toByte()),
            buf.data.getByteArray(0, buf.len.toInt()))
        uniffi.matrix_sdk.RustBuffer.Companion.free(buf)
    }

    @Test
    fun aFailedWriteFreesTheBufferAndRethrows() {
        // A lone surrogate cannot be encoded: the converter's own failure comes out unchanged.
        val unencodable = VirtualElementCallWidgetProperties("\uD800", "w", null, null, null,
            `EncryptionSystem$Unencrypted`.INSTANCE, null, null, null, null, null, null)
        assertThrows(CharacterCodingException::class.java) {
            FfiConverterTypeVirtualElementCallWidgetProperties.INSTANCE.lowerIntoRustBuffer(unencodable)
        }
        val error = IllegalStateException("write failed")
        val mappedBefore = libc.mallinfo2().hblkhd
        repeat(4) {
            assertSame(error, assertThrows(IllegalStateException::class.java) {
                uniffi.matrix_sdk_crypto.`FfiConverterRustBuffer$DefaultImpls`.lowerIntoRustBuffer(FailingWrite(error), "x")
            })
        }
        // Had the 64 MiB buffers been kept, 256 MiB more would be mapped.
        assertTrue(libc.mallinfo2().hblkhd - mappedBefore < 32L shl 20)
    }

    @Test
    fun composerBuffersAllocateLiftAndFree() {
        val lowered = FfiConverterString.lower("hé")
        assertEquals(3, lowered.len)
        assertArrayEquals("hé".toByteArray(), lowered.data!!.getByteArray(0, 3))
        RustBuffer.free(lowered)

        val strings = listOf("one", "twö")
        val written = 4 + 4 + 3 + 4 + 4
        val buf = RustBuffer.alloc(written.toULong())
        assertEquals(written, buf.len)
        FfiConverterSequenceString.INSTANCE.write(strings, buf.asByteBuffer()!!)
        assertEquals(strings, FfiConverterSequenceString.INSTANCE.liftFromRustBuffer(buf))

        // Bytes left after the value mean the buffer held something else: lifting refuses it.
        val longer = RustBuffer.alloc((written + 1).toULong())
        FfiConverterSequenceString.INSTANCE.write(strings, longer.asByteBuffer()!!)
        assertThrows(RuntimeException::class.java) { FfiConverterSequenceString.INSTANCE.liftFromRustBuffer(longer) }

        // A size the native side cannot allocate comes back as a failed call, which alloc throws.
        assertThrows(RuntimeException::class.java) { RustBuffer.alloc(ULong.MAX_VALUE) }
    }
}
