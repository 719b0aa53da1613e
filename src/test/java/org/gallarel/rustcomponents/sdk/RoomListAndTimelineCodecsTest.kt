/*
 * Checks the binary converters for room-list filter kinds, room-list errors and timeline
 * configurations. Each value is written, read back and re-encoded. Hand-built big-endian int
 * sequences that name no variant are then fed to read. The helpers share one path: allocationSize
 * sizes the buffer, write fills it, read must consume every byte, and the value read must encode
 * to the same bytes. wire and the local config builder make malformed input, and assertRejected
 * insists on the enum-value message, so a read that runs short of bytes cannot pass as a
 * rejection.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import org.gallarel.rustcomponents.sdk.RoomListEntriesDynamicFilterKind as Kind
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.matrix_sdk_ui.`TimelineEventFocusThreadMode$Automatic`
import uniffi.matrix_sdk_ui.`TimelineEventFocusThreadMode$ForceThread`
import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking

class RoomListAndTimelineCodecsTest {
    /**
     * Keeping only the bytes up to the write position means an allocationSize larger than what
     * write uses adds no trailing zeros to the result.
     */
    private fun bytes(conv: FfiConverterRustBuffer<Any?>, value: Any): ByteArray {
        // A buffer of exactly allocationSize bytes: write overflows it if the size is too small.
        val buf = ByteBuffer.allocate(conv.allocationSize(value).toInt())
        conv.write(value, buf)
        return buf.array().copyOf(buf.position())
    }

    /** Writes, reads back (consuming every byte) and checks the value read writes the same bytes. */
    @Suppress("UNCHECKED_CAST")
    private fun roundTrip(converter: FfiConverterRustBuffer<*>, value: Any) {
        // The cast lets one helper take every converter; value and back only ever go back into
        // that same converter.
        val conv = converter as FfiConverterRustBuffer<Any?>
        val written = bytes(conv, value)
        val buf = ByteBuffer.wrap(written)
        val back = conv.read(buf)!!
        assertFalse(buf.hasRemaining())
        // Values are compared by class and by re-encoded bytes, so the test does not depend on
        // equals of the generated types.
        assertEquals(value.javaClass, back.javaClass)
        assertArrayEquals(written, bytes(conv, back))
    }

    /**
     * ByteBuffer writes big-endian by default, so wire(14, 0) gives the bytes 0,0,0,14,0,0,0,0;
     * flip puts the position at zero and the limit at the end of what was written, ready for read.
     */
    private fun wire(vararg ints: Int): ByteBuffer {
        val buf = ByteBuffer.allocate(ints.size * 4)
        ints.forEach { buf.putInt(it) }
        return buf.flip()
    }

    /** read refuses the bytes as naming no variant or constant (not, say, by running out of bytes). */
    private fun assertRejected(converter: FfiConverterRustBuffer<*>, buf: ByteBuffer) {
        val e = assertThrows(RuntimeException::class.java) { converter.read(buf) }
        assertTrue(e.message!!.contains("enum value, something is very wrong"))
    }

    @Test
    fun roomListFilterKindsRoundTripAtAnyDepthAndBadTagsThrow() {
        val leaves = listOf(
            Kind.Identifiers(listOf("!a:example.org", "!ü€:x")), Kind.NonSpace.INSTANCE, Kind.Space.INSTANCE,
            Kind.NonLeft.INSTANCE, Kind.Joined.INSTANCE, Kind.Unread.INSTANCE, Kind.Favourite.INSTANCE,
            Kind.LowPriority.INSTANCE, Kind.NonLowPriority.INSTANCE, Kind.NonFavorite.INSTANCE, Kind.Invite.INSTANCE,
            Kind.Category(RoomListFilterCategory.GROUP), Kind.Category(RoomListFilterCategory.PEOPLE), Kind.None.INSTANCE,
            Kind.NormalizedMatchRoomName("café"), Kind.FuzzyMatchRoomName("röom"), Kind.DeduplicateVersions.INSTANCE,
        )
        val conv = FfiConverterTypeRoomListEntriesDynamicFilterKind.INSTANCE
        // Besides every leaf, this covers an All holding all the leaves and an Any nesting that
        // All next to an empty Any, so lists two levels deep and a zero-length list are both read.
        for (kind in leaves + Kind.All(leaves) + Kind.Any(listOf(Kind.All(leaves), Kind.Any(emptyList())))) {
            roundTrip(conv, kind)
        }
        // Tags outside 1..18, and a category outside the enum, are rejected.
        for (bad in listOf(wire(0), wire(19), wire(14, 0), wire(14, 3), wire(1, 1, 42))) {
            assertRejected(conv, bad)
        }
    }

    @Test
    fun roomListErrorsRoundTripAndBadTagsThrow() {
        val conv = FfiConverterTypeRoomListError.INSTANCE
        val errors = listOf(
            RoomListException.SlidingSync("timed out"), RoomListException.UnknownList("all_rooms"),
            RoomListException.InputCannotBeApplied(), RoomListException.RoomNotFound("Café"),
            RoomListException.InvalidRoomId("not an id"), RoomListException.EventCache("closed"),
            RoomListException.IncorrectRoomMembership(listOf(Membership.JOINED, Membership.INVITED), Membership.LEFT),
            RoomListException.IncorrectRoomMembership(arrayListOf(), Membership.BANNED),
        )
        errors.forEach { roundTrip(conv, it) }
        // An unknown tag, or a membership outside the enum, is rejected.
        for (bad in listOf(wire(0), wire(8), wire(7, 1, 0, 2), wire(7, 0, 6))) {
            assertRejected(conv, bad)
        }
    }

    @Test
    fun timelineConfigurationsRoundTripWithEveryFocusAndFilter() {
        val conv = FfiConverterTypeTimelineConfiguration.INSTANCE
        // 65535.toShort() is -1, a short with every bit set, round-tripped next to the small value
        // 20.
        val focuses = listOf(
            `TimelineFocus$Live`(true), `TimelineFocus$Live`(false),
            `TimelineFocus$Event`("\$ev€nt:example.org", 65535.toShort(), `TimelineEventFocusThreadMode$ForceThread`.INSTANCE),
            `TimelineFocus$Event`("\$e:x", 20, `TimelineEventFocusThreadMode$Automatic`(true)),
            `TimelineFocus$Thread`("\$root:x"), `TimelineFocus$PinnedEvents`.INSTANCE,
        )
        val filters = listOf(
            `TimelineFilter$All`.INSTANCE,
            `TimelineFilter$OnlyMessage`(listOf(RoomMessageEventMessageType.VIDEO, RoomMessageEventMessageType.TEXT)),
            `TimelineFilter$OnlyMessage`(emptyList()),
            `TimelineFilter$EventFilter`(WidgetDriver(0x1234_5678_9abcL, 7)),
        )
        // Six focuses times four filters give 24 configurations; index i also alternates a null
        // and a non-ASCII prefix, the first two divider modes and reportUtds, and cycles through
        // the receipt-tracking values.
        for ((i, focus) in focuses.withIndex()) {
            for (filter in filters) {
                val prefix = if (i % 2 == 0) null else "pref-ü"
                roundTrip(conv, TimelineConfiguration(
                    focus, filter, prefix, DateDividerMode.values()[i % 2],
                    TimelineReadReceiptTracking.values()[i % TimelineReadReceiptTracking.values().size], i % 2 == 1,
                ))
            }
        }
    }

    @Test
    fun timelineConfigurationReadThrowsOnEveryUnknownTag() {
        // The 10 extra bytes in config are the 0 byte for an absent prefix, the two 4-byte enum
        // ints and the reportUtds byte.
        val conv = FfiConverterTypeTimelineConfiguration.INSTANCE
        // Focus, filter, no prefix, then the two enums and reportUtds.
        fun config(focus: ByteBuffer, filter: ByteBuffer, divider: Int, receipts: Int): ByteBuffer =
            ByteBuffer.allocate(focus.remaining() + filter.remaining() + 10)
                .put(focus).put(filter).put(0).putInt(divider).putInt(receipts).put(1).flip()
        // Reading the base shows focus tag 4, filter tag 1 and enum values 1 and 1 are accepted,
        // so each bad case below differs from readable input in one field.
        conv.read(config(wire(4), wire(1), 1, 1)) // the well-formed base reads
        // event builds focus tag 2, a zero-length string, a short of 1 and a thread-mode tag: 4 +
        // 4 + 2 + 4 = 14 bytes.
        val event = { mode: Int -> ByteBuffer.allocate(14).putInt(2).putInt(0).putShort(1).putInt(mode).flip() }
        // In order: focus tag 5, thread mode 3, filter tag 4, message type 0 inside filter tag 2's
        // one-element list, divider 0, and each enum one past its value count.
        for (bad in listOf(
            config(wire(5), wire(1), 1, 1), config(event(3), wire(1), 1, 1), config(wire(4), wire(4), 1, 1),
            config(wire(4), wire(2, 1, 0), 1, 1), config(wire(4), wire(1), 0, 1),
            config(wire(4), wire(1), DateDividerMode.values().size + 1, 1),
            config(wire(4), wire(1), 1, TimelineReadReceiptTracking.values().size + 1),
        )) {
            assertRejected(conv, bad)
        }
    }
}
