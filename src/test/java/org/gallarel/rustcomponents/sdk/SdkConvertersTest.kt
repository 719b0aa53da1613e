/*
 * Exercises the sdk package's buffer converters: optionals in both present and absent form,
 * sequences, records, QR login progress enums and an error type whose write and read differ. bytes
 * and roundTrip work like the room-list helpers, but roundTrip also takes null and returns the
 * value read so tests can inspect its fields. liftFromRustBuffer runs on a RustBuffer to show that
 * the whole buffer must be consumed. The last test feeds present-flag and tag bytes that name no
 * variant and checks that each read refuses them with the enum-value message.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.matrix_sdk.TileServerInfo

/** The sdk package's converters, and lifting out of buffers of the native library's stand-in. */
class SdkConvertersTest {
    /** Writes into exactly allocationSize bytes (so a short size overflows) and gives the bytes written. */
    @Suppress("UNCHECKED_CAST")
    private fun bytes(conv: FfiConverterRustBuffer<*>, v: Any?): ByteArray {
        // Casting to Any? lets optional converters receive null and lets one helper serve every
        // converter.
        val c = conv as FfiConverterRustBuffer<Any?>
        val buf = ByteBuffer.allocate(c.allocationSize(v).toInt())
        c.write(v, buf)
        return buf.array().copyOf(buf.position())
    }

    /** Reads back what write put, uses it all, and gets the same class whose bytes are the same. */
    private fun roundTrip(c: FfiConverterRustBuffer<*>, v: Any?): Any? {
        val written = bytes(c, v)
        val buf = ByteBuffer.wrap(written)
        val back = c.read(buf)
        assertFalse(buf.hasRemaining())
        // A null input must come back as null; otherwise class and re-encoded bytes must match,
        // which avoids relying on equals of the generated types.
        if (v == null) assertNull(back) else {
            assertEquals(v.javaClass, back!!.javaClass)
            assertArrayEquals(written, bytes(c, back))
        }
        return back
    }

    /**
     * Builds big-endian ints followed by raw tail bytes, flipped for read; of(1, 3, tail =
     * "hé".toByteArray()) is a tag, a length and the three UTF-8 bytes of "hé".
     */
    private fun of(vararg ints: Int, tail: ByteArray = ByteArray(0)): ByteBuffer {
        val buf = ByteBuffer.allocate(ints.size * 4 + tail.size)
        ints.forEach { buf.putInt(it) }
        return buf.put(tail).flip() as ByteBuffer
    }

    @Test
    fun liftFromRustBufferReadsABufferOfTheNativeLibrary() {
        val value = `JoinRule$Restricted`(arrayListOf(AllowRule("!a:x.org"), AllowRule("!bé:y")))
        val c = FfiConverterOptionalTypeJoinRule.INSTANCE
        // The native buffer is sized by allocationSize, but len is set to the number of bytes
        // write really used, because lifting checks that nothing is left after the value.
        val rbuf = RustBuffer.alloc(c.allocationSize(value).toULong())
        c.write(value, rbuf.asByteBuffer()!!)
        rbuf.len = bytes(c, value).size.toLong()
        val back = c.liftFromRustBuffer(rbuf) as `JoinRule$Restricted`
        assertEquals(listOf("!a:x.org", "!bé:y"), back.rules.map { it.roomId })
        // Bytes the value does not use mean the two sides disagree.
        val junk = RustBuffer.alloc(6UL) // count 0, then 2 bytes more
        // The float sequence reads a zero count and stops with two bytes unread, which
        // liftFromRustBuffer reports as junk instead of ignoring.
        val e = assertThrows(RuntimeException::class.java) { FfiConverterSequenceFloat.INSTANCE.liftFromRustBuffer(junk) }
        assertTrue(e.message!!.startsWith("junk remaining"))
    }

    @Test
    fun optionalsRoundTripBothBranchesAndEveryVariant() {
        val cases = mapOf(
            FfiConverterOptionalTypeJoinRule.INSTANCE to listOf(`JoinRule$Public`.INSTANCE, `JoinRule$Invite`.INSTANCE,
                `JoinRule$Knock`.INSTANCE, `JoinRule$Private`.INSTANCE, `JoinRule$Restricted`(arrayListOf(AllowRule("!r:x"))),
                `JoinRule$KnockRestricted`(arrayListOf()), `JoinRule$Custom`("my.rule")),
            FfiConverterOptionalTypeMatrixEntity.INSTANCE to listOf(MatrixEntity(MatrixId("@u:x"), listOf("x.org", "ÿ.org"))),
            FfiConverterOptionalTypeOAuthPrompt.INSTANCE to listOf(`OAuthPrompt$Create`.INSTANCE, `OAuthPrompt$Login`.INSTANCE,
                `OAuthPrompt$Consent`.INSTANCE, `OAuthPrompt$Unknown`("select_account")),
            FfiConverterOptionalTypePredecessorRoom.INSTANCE to listOf(PredecessorRoom("!old:x")),
            FfiConverterOptionalTypeTileServerInfo.INSTANCE to listOf(TileServerInfo("https://tiles/✓")),
            FfiConverterOptionalTypeUploadSource.INSTANCE to listOf(`UploadSource$File`("/tmp/a.png"),
                `UploadSource$Data`(byteArrayOf(1, 2, 3), "a.bin")),
            FfiConverterOptionalTypeVirtualTimelineItem.INSTANCE to listOf(`VirtualTimelineItem$DateDivider`(-2L),
                `VirtualTimelineItem$ReadMarker`.INSTANCE, `VirtualTimelineItem$TimelineStart`.INSTANCE),
            FfiConverterOptionalTypeProgressWatcher.INSTANCE to listOf(),
        )
        // Adding null to each list checks every optional's absent branch; the watcher list is
        // empty, so only its absent branch round-trips, and the bytes read below are a present
        // flag of 1 followed by eight zero bytes.
        for ((c, values) in cases) (values + null).forEach { roundTrip(c, it) }
        // No watcher can exist here: a present one is refused.
        assertThrows(IllegalStateException::class.java) { FfiConverterOptionalTypeProgressWatcher.INSTANCE.read(ByteBuffer.wrap(ByteArray(9) { if (it == 0) 1 else 0 })) }
    }

    @Test
    fun sequencesAndRecordsRoundTrip() {
        // One non-empty and one empty array check that each array is framed by its own length.
        val arrays = roundTrip(FfiConverterSequenceByteArray.INSTANCE, arrayListOf(byteArrayOf(1, 2, 3), byteArrayOf())) as List<*>
        assertArrayEquals(byteArrayOf(1, 2, 3), arrays[0] as ByteArray)
        // 15 bytes is the 4-byte count plus 4 + 3 for the first array and 4 + 0 for the empty one.
        assertEquals(15L, FfiConverterSequenceByteArray.INSTANCE.allocationSize(listOf(byteArrayOf(1, 2, 3), byteArrayOf())))
        // assertEquals on lists of boxed Float uses Float.equals, under which NaN equals NaN and
        // -0f differs from 0f, so both edge values must survive bit for bit.
        assertEquals(listOf(1.5f, -0f, Float.NaN), roundTrip(FfiConverterSequenceFloat.INSTANCE, arrayListOf(1.5f, -0f, Float.NaN)))
        roundTrip(FfiConverterSequenceFloat.INSTANCE, arrayListOf<Float>())
        // A fixed format and an Unknown one with a non-ASCII name are both tried, with a body
        // holding two- and four-byte UTF-8 characters.
        for (format in listOf(MessageFormat.Html.INSTANCE, MessageFormat.Unknown("org.matrix.custom.é"))) {
            val body = roundTrip(FfiConverterTypeFormattedBody.INSTANCE, FormattedBody(format, "<b>hé 😀</b>")) as FormattedBody
            assertEquals("<b>hé 😀</b>", body.body)
        }
    }

    @Test
    fun qrLoginProgressesRoundTrip() {
        // Every variant of both progress enums round-trips, including those carrying a record, a
        // WidgetDriver or a string.
        listOf(GrantGeneratedQrLoginProgress.Starting.INSTANCE, GrantGeneratedQrLoginProgress.QrReady(QrCodeData(41L)),
            GrantGeneratedQrLoginProgress.QrScanned(WidgetDriver(42L, 1)), GrantGeneratedQrLoginProgress.WaitingForAuth("https://v/é"),
            GrantGeneratedQrLoginProgress.SyncingSecrets.INSTANCE, GrantGeneratedQrLoginProgress.Done.INSTANCE,
        ).forEach { roundTrip(FfiConverterTypeGrantGeneratedQrLoginProgress.INSTANCE, it) }
        listOf(GrantQrLoginProgress.Starting.INSTANCE, GrantQrLoginProgress.WaitingForAuth("https://v"),
            GrantQrLoginProgress.SyncingSecrets.INSTANCE, GrantQrLoginProgress.Done.INSTANCE,
        ).forEach { roundTrip(FfiConverterTypeGrantQrLoginProgress.INSTANCE, it) }
        // The byte goes before the string; both come back in their places.
        val channel = roundTrip(FfiConverterTypeGrantQrLoginProgress.INSTANCE,
            GrantQrLoginProgress.EstablishingSecureChannel("07", 7)) as GrantQrLoginProgress.EstablishingSecureChannel
        assertEquals("07" to 7.toByte(), channel.checkCodeString to channel.checkCode)
    }

    @Test
    fun humanQrGrantLoginErrorWritesTheTagAloneAndReadsTagAndMessage() {
        val errors = listOf(HumanQrGrantLoginException.DeviceIdAlreadyInUse("m"), HumanQrGrantLoginException.InvalidCheckCode("m"),
            HumanQrGrantLoginException.UnsupportedProtocol("m"), HumanQrGrantLoginException.MissingSecretsBackup("m"),
            HumanQrGrantLoginException.NotFound("m"), HumanQrGrantLoginException.Unknown("m"),
            HumanQrGrantLoginException.DeviceNotFound("m"), HumanQrGrantLoginException.OtherDeviceAlreadySignedIn("m"),
            HumanQrGrantLoginException.Cancelled("m"), HumanQrGrantLoginException.Expired("m"),
            HumanQrGrantLoginException.ConnectionInsecure("m"), HumanQrGrantLoginException.UnsupportedQrCodeType("m"))
        val c = FfiConverterTypeHumanQrGrantLoginError.INSTANCE
        // Index i maps to tag i + 1, so the list's order must follow the converter's tag order;
        // write emits only the four-byte tag, while read takes the tag and then a length-prefixed
        // message, here length 3 for "hé".
        errors.forEachIndexed { i, e ->
            assertArrayEquals(of(i + 1).array(), bytes(c, e))
            val back = c.read(of(i + 1, 3, tail = "hé".toByteArray())) as HumanQrGrantLoginException
            assertEquals(e.javaClass to "hé", back.javaClass to back.message)
        }
    }

    @Test
    fun unknownTagsMakeReadThrow() {
        // Each optional case starts with a present flag of 1 so that read reaches the tag; each
        // tag used is 0 or one past the variant count, e.g. 8 for JoinRule's seven variants, 5 for
        // OAuthPrompt's four and 3 for UploadSource's two.
        val present = byteArrayOf(1)
        val reads = listOf<() -> Any?>(
            { FfiConverterOptionalTypeJoinRule.INSTANCE.read(ByteBuffer.wrap(present + of(8).array())) },
            { FfiConverterOptionalTypeOAuthPrompt.INSTANCE.read(ByteBuffer.wrap(present + of(5).array())) },
            { FfiConverterOptionalTypeUploadSource.INSTANCE.read(ByteBuffer.wrap(present + of(3).array())) },
            { FfiConverterOptionalTypeVirtualTimelineItem.INSTANCE.read(ByteBuffer.wrap(present + of(0).array())) },
            { FfiConverterTypeFormattedBody.INSTANCE.read(of(3)) },
            { FfiConverterTypeGrantGeneratedQrLoginProgress.INSTANCE.read(of(7)) },
            { FfiConverterTypeGrantQrLoginProgress.INSTANCE.read(of(0)) },
            { FfiConverterTypeHumanQrGrantLoginError.INSTANCE.read(of(13)) },
        )
        // Refused as naming no variant, not by running out of bytes.
        reads.forEach { assertTrue(runCatching(it).exceptionOrNull()!!.message!!.contains("enum value, something is very wrong")) }
    }
}
