/*
 * Checks that the uniffi converters turn values into bytes and back without loss. Most cases size
 * a ByteBuffer with allocationSize, fill it with write, flip it, then decode it with read and
 * compare. Other cases build big-endian byte buffers by hand to pin down the tags that pick a
 * variant, and to check that read throws on a tag that names no variant. The widget-properties
 * case decodes the written bytes field by field with the local string and optionalString helpers.
 */
package uniffi

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.matrix_sdk.`EncryptionSystem$PerParticipantKeys`
import uniffi.matrix_sdk.`EncryptionSystem$SharedSecret`
import uniffi.matrix_sdk.`EncryptionSystem$Unencrypted`
import uniffi.matrix_sdk.FfiConverterOptionalString
import uniffi.matrix_sdk.FfiConverterTypeVirtualElementCallWidgetProperties
import uniffi.matrix_sdk.VirtualElementCallWidgetProperties
import uniffi.matrix_sdk_common.BackgroundTaskFailureReason
import uniffi.matrix_sdk_common.FfiConverterTypeBackgroundTaskFailureReason
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.Attribute
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.`DomCreationException$HtmlParseException`
import uniffi.wysiwyg_composer.`DomCreationException$MarkdownParseException`
import uniffi.wysiwyg_composer.FfiConverterMapTypeComposerActionTypeActionState
import uniffi.wysiwyg_composer.FfiConverterRustBuffer
import uniffi.wysiwyg_composer.FfiConverterSequenceString
import uniffi.wysiwyg_composer.FfiConverterSequenceTypeAttribute
import uniffi.wysiwyg_composer.FfiConverterTypeDomCreationError

/** The uniffi.* converters write values that read back equal, within the size they reserve. */
class UniffiConvertersTest {
    /** Writes into exactly the reserved size (an overflow throws), then reads all bytes back. */
    @Suppress("UNCHECKED_CAST")
    private fun roundTrip(converter: FfiConverterRustBuffer<*>, value: Any): Any {
        // The star-projected converter cannot accept a value, so it is cast to take Any for both
        // write and read.
        val c = converter as FfiConverterRustBuffer<Any>
        // The capacity is exactly allocationSize, so a write that needs more than that throws
        // BufferOverflowException instead of growing the buffer.
        val buf = ByteBuffer.allocate(c.allocationSize(value).toInt())
        c.write(value, buf)
        // flip moves the limit to the end of the written bytes and the position back to 0, so read
        // sees only what write produced.
        buf.flip()
        // Bytes left over would mean read stopped before the end of what write produced.
        return c.read(buf).also { assertFalse(buf.hasRemaining()) }
    }

    /**
     * ByteBuffer is big-endian by default, so each Int becomes four bytes with the high byte
     * first: bytes(3) is 00 00 00 03.
     */
    private fun bytes(vararg ints: Int): ByteBuffer =
        ByteBuffer.allocate(ints.size * 4).apply { ints.forEach { putInt(it) }; flip() }

    /**
     * Reads a four-byte length, then that many bytes decoded as UTF-8. For example, "bad" is
     * stored as 00 00 00 03 followed by 3 bytes.
     */
    private fun ByteBuffer.string(): String = ByteArray(int).also { get(it) }.toString(Charsets.UTF_8)

    /**
     * One flag byte: 0 means null, and anything else means a length-prefixed string follows.
     */
    private fun ByteBuffer.optionalString(): String? = if (get().toInt() == 0) null else string()

    @Test
    fun composerValuesReadBackEqual() {
        // "é" takes two bytes in UTF-8 and "" takes none, so both must round-trip along with the
        // plain string.
        assertEquals(listOf("ab", "é", ""), roundTrip(FfiConverterSequenceString.INSTANCE, listOf("ab", "é", "")))
        val attributes = listOf(Attribute("href", "https://example.org/ü"), Attribute("class", ""))
        assertEquals(attributes, roundTrip(FfiConverterSequenceTypeAttribute.INSTANCE, attributes))
        val states = mapOf(ComposerAction.BOLD to ActionState.ACTIVE, ComposerAction.LINK to ActionState.DISABLED,
            ComposerAction.UNDO to ActionState.ENABLED)
        assertEquals(states, roundTrip(FfiConverterMapTypeComposerActionTypeActionState.INSTANCE, states))
        // These error variants carry no fields, so only the variant type read back is checked.
        assertTrue(roundTrip(FfiConverterTypeDomCreationError.INSTANCE, `DomCreationException$HtmlParseException`())
            is `DomCreationException$HtmlParseException`)
        assertTrue(roundTrip(FfiConverterTypeDomCreationError.INSTANCE, `DomCreationException$MarkdownParseException`())
            is `DomCreationException$MarkdownParseException`)
    }

    @Test
    fun unknownTagsMakeReadThrow() {
        // A lone tag 3 must be rejected rather than mapped to a variant.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeDomCreationError.INSTANCE.read(bytes(3)) }
        // Map tags are ordinal + 1: 0 and one past the last constant name nothing.
        assertThrows(RuntimeException::class.java) { FfiConverterMapTypeComposerActionTypeActionState.readMap(bytes(1, 0, 1)) }
        // The map holds one entry with a valid key tag 1, and its value tag is one past the last
        // ActionState constant.
        assertThrows(RuntimeException::class.java) {
            FfiConverterMapTypeComposerActionTypeActionState.readMap(bytes(1, 1, ActionState.values().size + 1))
        }
        // The variant tags shown below run from 1 to 3, so tag 4 names nothing.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeBackgroundTaskFailureReason.INSTANCE.read(bytes(4)) }
    }

    @Test
    fun backgroundTaskFailureReasonReadsEachVariant() {
        // Tags follow the declaration order: Error 1, Panic 2 (a message, then an absent backtrace).
        val panic = ByteBuffer.allocate(12).put(byteArrayOf(0, 0, 0, 2, 1, 0, 0, 0, 2)).put("ok".toByteArray()).put(0)
        // The message is itself optional: flag 1, length 2, then "ok". With the tag and the
        // closing 0 flag this fills all 12 bytes (4 + 1 + 4 + 2 + 1).
        assertEquals(BackgroundTaskFailureReason.Panic("ok", null),
            FfiConverterTypeBackgroundTaskFailureReason.INSTANCE.read(panic.flip()))
        // Error's message is a plain string with no flag: tag 1, length 3, "bad", which fills the
        // 11 bytes.
        val error = ByteBuffer.allocate(11).putInt(1).putInt(3).put("bad".toByteArray())
        assertEquals(BackgroundTaskFailureReason.Error("bad"),
            FfiConverterTypeBackgroundTaskFailureReason.INSTANCE.read(error.flip()))
        // EarlyTermination is tag 3 and carries no payload.
        assertEquals(BackgroundTaskFailureReason.EarlyTermination,
            FfiConverterTypeBackgroundTaskFailureReason.INSTANCE.read(bytes(3)))
    }

    @Test
    fun widgetPropertiesAreWrittenFieldByFieldWithinTheirSize() {
        // Every optional field is set here, and the secret contains a multibyte character.
        val full = VirtualElementCallWidgetProperties("https://call.example.org", "w1", "https://parent", 1.5, "Inter",
            `EncryptionSystem$SharedSecret`("sécret"), "user", "https://ph", "key", "https://rs", "dsn", "prod")
        // Every optional field is null, so each of them is written as the single flag byte 0.
        val bare = VirtualElementCallWidgetProperties("https://call.example.org", "w2", null, null, null,
            `EncryptionSystem$Unencrypted`.INSTANCE, null, null, null, null, null, null)
        val perParticipant = VirtualElementCallWidgetProperties("u", "w3", null, null, null,
            `EncryptionSystem$PerParticipantKeys`.INSTANCE, null, null, null, null, null, null)
        for (value in listOf(full, bare, perParticipant)) {
            val converter = FfiConverterTypeVirtualElementCallWidgetProperties.INSTANCE
            val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
            converter.write(value, buf)
            // Fields come back in constructor order. fontScale is a flag byte followed by an
            // eight-byte double.
            buf.flip()
            // Encryption tags: Unencrypted 1, PerParticipantKeys 2, SharedSecret 3 with its secret.
            val read = listOf(buf.string(), buf.string(), buf.optionalString(),
                if (buf.get().toInt() == 0) null else buf.double, buf.optionalString(),
                when (buf.int) {
                    1 -> `EncryptionSystem$Unencrypted`.INSTANCE
                    2 -> `EncryptionSystem$PerParticipantKeys`.INSTANCE
                    // A SharedSecret is followed by its secret as a length-prefixed string.
                    3 -> buf.string()
                    else -> null
                },
                buf.optionalString(), buf.optionalString(), buf.optionalString(), buf.optionalString(),
                buf.optionalString(), buf.optionalString())
            // The expected list replaces a SharedSecret with its secret string, which matches the
            // string the parse produced in that slot.
            assertEquals(listOf(value.elementCallUrl, value.widgetId, value.parentUrl, value.fontScale, value.font,
                value.encryption.let { (it as? `EncryptionSystem$SharedSecret`)?.secret ?: it }, value.posthogUserId,
                value.posthogApiHost, value.posthogApiKey, value.rageshakeSubmitUrl, value.sentryDsn,
                value.sentryEnvironment), read)
            // Nothing may follow sentryEnvironment, so the parse covered every byte written.
            assertFalse(buf.hasRemaining())
        }
        // A null optional string needs only its flag byte.
        assertEquals(1L, FfiConverterOptionalString.INSTANCE.allocationSize(null))
    }
}
