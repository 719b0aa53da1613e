/*
 * Converts a TimelineConfiguration to and from a flat byte layout carried in a RustBuffer, using
 * one shared instance. allocationSize walks the same fields as write and adds, for each, the most
 * bytes write can put there, so a buffer of that size holds the output. read takes the fields back
 * in the same order: focus, filter, internalIdPrefix, dateDividerMode, trackReadReceipts,
 * reportUtds. Sealed variants are marked by an int tag starting at 1, plain enums by ordinal plus
 * one, booleans by one byte, strings by an int byte count followed by UTF-8 bytes, and the
 * optional prefix by a presence byte. A layout change made in one of the three methods has to be
 * made in the other two.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.Charsets;

import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode$Automatic;
import uniffi.matrix_sdk_ui.TimelineEventFocusThreadMode$ForceThread;
import uniffi.matrix_sdk_ui.TimelineReadReceiptTracking;

import kotlin.NoWhenBranchMatchedException;
import uniffi.UniffiHelpers;

public final class FfiConverterTypeTimelineConfiguration implements FfiConverterRustBuffer {
    /**
     * The converter holds no state, so this single instance can be shared by all callers.
     */
    public static final FfiConverterTypeTimelineConfiguration INSTANCE = new FfiConverterTypeTimelineConfiguration();

    /**
     * Returns an upper bound, not the exact size. Strings count 3 bytes per UTF-16 char, the most
     * UTF-8 needs for one char, so a surrogate pair counts 6 for its 4 encoded bytes. A null
     * configuration, focus, filter, dateDividerMode or trackReadReceipts throws
     * NullPointerException before any size is returned.
     */
    @Override
    public final long allocationSize(Object obj) {
        TimelineConfiguration v = (TimelineConfiguration) obj;
        Objects.requireNonNull(v);
        long size = 0;

        // Focus
        TimelineFocus v2 = v.getFocus();
        Objects.requireNonNull(v2);

        long size2;
        if (v2 instanceof TimelineFocus$Live) {
            size2 = 4 + 1; // sizeof(int) + sizeof(bool)
        } else if (v2 instanceof TimelineFocus$Event) {
            size2 = 4; // sizeof(int)
            TimelineFocus$Event e = (TimelineFocus$Event) v2;
            String retval = e.getEventId();
            Objects.requireNonNull(retval);
            // For an eventId of 3 chars this adds 4 + 9 = 13. With an Automatic thread mode the
            // whole Event focus then counts 4 + 13 + 2 + 5 = 24 bytes.
            size2 += 4 + ((long) retval.length() * 3); // sizeof(int) + strlen

            // Matches the short that write stores with putShort and that read takes with getShort.
            size2 += 2; // numContextEvents

            // EventFocusThreadMode
            MembershipState v3 = e.getThreadMode();
            if (v3 instanceof TimelineEventFocusThreadMode$ForceThread) {
                size2 += 4;
            } else if (v3 instanceof TimelineEventFocusThreadMode$Automatic) {
                size2 += 4 + 1; // sizeof(int) + sizeof(bool)
            } else {
                // A subtype not listed above throws.
                throw new NoWhenBranchMatchedException();
            }
        } else if (v2 instanceof TimelineFocus$Thread) {
            size2 = 4; // sizeof(int)
            TimelineFocus$Thread t = (TimelineFocus$Thread) v2;
            String retval = t.getRootEventId();
            Objects.requireNonNull(retval);
            size2 += 4 + ((long) retval.length() * 3); // sizeof(int) + strlen
        } else if (v2 instanceof TimelineFocus$PinnedEvents) {
            // PinnedEvents carries no payload, so only its tag is counted.
            size2 = 4 + 0; // sizeof(int)
        } else {
            throw new NoWhenBranchMatchedException();
        }
        size += size2;

        // Filter
        MessageType v4 = v.getFilter();
        Objects.requireNonNull(v4);

        long size3;
        if (v4 instanceof TimelineFilter$All) {
            size3 = 4 + 0; // sizeof(int)
        } else if (v4 instanceof TimelineFilter$OnlyMessage) {
            size3 = 4; // sizeof(int)
            TimelineFilter$OnlyMessage o = (TimelineFilter$OnlyMessage) v4;
            Iterable<RoomMessageEventMessageType> types = o.getTypes();
            // The leading 4 is the element count, and each item adds 4 for its ordinal-plus-one
            // int. Three types give 4 + 3*4 = 16, and an empty list gives 4.
            long sizeForVec = 4; // size of Int
            for (RoomMessageEventMessageType item : types) {
                Objects.requireNonNull(item);
                long sizeForItem = 4; // Size of `item`
                sizeForVec += sizeForItem;
            }
            size3 += sizeForVec;
        } else if (v4 instanceof TimelineFilter$EventFilter) {
            // The 8 covers the long handle that write stores in place of the filter object.
            size3 = 4 + 8; // sizeof(int) + sizeof(Long)
        } else {
            throw new NoWhenBranchMatchedException();
        }
        size += size3;

        // internalIdPrefix
        String v5 = v.getInternalIdPrefix();
        // The presence byte is counted in both cases; only a non-null prefix adds its length
        // prefix and bytes.
        if (v5 == null) {
            size += 1;
        } else {
            size += 1;
            size += 4 + ((long) v5.length() * 3); // sizeof(int) + strlen
        }

        Objects.requireNonNull(v.getDateDividerMode());
        size += 4; // dateDividerMode

        Objects.requireNonNull(v.getTrackReadReceipts());
        size += 4; // trackReadReceipts

        // reportUtds is a primitive boolean, so it needs no null check and always takes one byte.
        size += 1; // reportUtds

        return size;
    }

    /**
     * Delegates to the interface's default implementation and passes this converter, so that its
     * read does the decoding.
     */
    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    /**
     * Consumes fields strictly in the order write produced them. A tag outside the listed cases
     * throws RuntimeException, and a buffer that ends early makes the ByteBuffer getters throw
     * BufferUnderflowException.
     */
    @Override
    public final Object read(ByteBuffer buf) {
        // Focus
        TimelineFocus focus;
        {
            int v = buf.getInt();

            switch (v) {
                case 1: {
                    // Any nonzero byte reads as true, although write only ever stores 0 or 1.
                    boolean hideThreadedEvents = buf.get() != 0;
                    focus = new TimelineFocus$Live(hideThreadedEvents);
                    break;
                }
                case 2: {
                    // The length prefix is a byte count, not a char count, so the array is filled
                    // exactly before it is decoded as UTF-8.
                    byte[] eventIdBytes = new byte[buf.getInt()];
                    buf.get(eventIdBytes);
                    String eventId = new String(eventIdBytes, Charsets.UTF_8);
                    short numContextEvents = buf.getShort();
                    MembershipState threadMode;
                    int v2 = buf.getInt();
                    // Thread mode tag 1 is ForceThread with no payload. Tag 2 is Automatic,
                    // followed by its hideThreadedEvents byte.
                    if (v2 == 1) {
                        threadMode = TimelineEventFocusThreadMode$ForceThread.INSTANCE;
                    } else if (v2 == 2) {
                        boolean hideThreadedEvents = buf.get() != 0;
                        threadMode = new TimelineEventFocusThreadMode$Automatic(hideThreadedEvents);
                    } else {
                        // An unknown thread-mode tag throws as an invalid enum value.
                        throw new RuntimeException("invalid enum value, something is very wrong!!");
                    }
                    focus = new TimelineFocus$Event(eventId, numContextEvents, threadMode);
                    break;
                }
                case 3: {
                    byte[] rootEventIdBytes = new byte[buf.getInt()];
                    buf.get(rootEventIdBytes);
                    String rootEventId = new String(rootEventIdBytes, Charsets.UTF_8);
                    focus = new TimelineFocus$Thread(rootEventId);
                    break;
                }
                case 4: {
                    focus = TimelineFocus$PinnedEvents.INSTANCE;
                    break;
                }
                default: {
                    throw new RuntimeException("invalid enum value, something is very wrong!!");
                }
            }
        }

        // Filter
        MessageType filter;
        {
            int v = buf.getInt();

            switch (v) {
                case 1: {
                    filter = TimelineFilter$All.INSTANCE;
                    break;
                }
                case 2: {
                    int count = buf.getInt();
                    List<RoomMessageEventMessageType> types = new ArrayList<>(count);
                    try {
                        for (int i = 0; i < count; i++) {
                            // Enums travel as ordinal plus one, so wire value 1 maps to
                            // values()[0]. A 0, or a value past the last constant, gives an index
                            // out of range, which is rethrown as the invalid enum error.
                            types.add(RoomMessageEventMessageType.values()[buf.getInt() - 1]);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                    }
                    filter = new TimelineFilter$OnlyMessage(types);
                    break;
                }
                case 3: {
                    long handle = buf.getLong();
                    // lift the filter object from its native handle
                    WidgetDriver message = new WidgetDriver(handle, 7);
                    filter = new TimelineFilter$EventFilter(message);
                    break;
                }
                default: {
                    throw new RuntimeException("invalid enum value, something is very wrong!!");
                }
            }
        }

        String internalIdPrefix;
        {
            byte v = buf.get();
            // Only a zero presence byte means null. Any other value is followed by a
            // length-prefixed UTF-8 string.
            if (v == (byte) 0) {
                internalIdPrefix = null;
            } else {
                byte[] prefixBytes = new byte[buf.getInt()];
                buf.get(prefixBytes);
                internalIdPrefix = new String(prefixBytes, Charsets.UTF_8);
            }
        }

        DateDividerMode dateDividerMode;
        try {
            // Uses the same ordinal-plus-one mapping as the message types: a wire value of 2
            // selects the second DateDividerMode constant.
            dateDividerMode = DateDividerMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }

        TimelineReadReceiptTracking trackReadReceipts;
        try {
            trackReadReceipts = TimelineReadReceiptTracking.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }

        boolean reportUtds = buf.get() != 0;

        return new TimelineConfiguration(focus, filter, internalIdPrefix, dateDividerMode, trackReadReceipts, reportUtds);
    }

    /**
     * Puts each field at the buffer's current position and advances it, so the buffer needs at
     * least allocationSize(obj) bytes remaining or a put throws BufferOverflowException. A null in
     * a required field throws NullPointerException, which can happen after earlier fields have
     * already been written.
     */
    @Override
    public final void write(Object obj, ByteBuffer buf) {
        TimelineConfiguration v = (TimelineConfiguration) obj;
        Objects.requireNonNull(v);

        // Focus
        {
            TimelineFocus v2 = v.getFocus();
            Objects.requireNonNull(v2);

            if (v2 instanceof TimelineFocus$Live) {
                buf.putInt(1);
                boolean hideThreadedEvents = ((TimelineFocus$Live) v2).getHideThreadedEvents();
                buf.put(hideThreadedEvents ? (byte) 1 : (byte) 0);
            } else if (v2 instanceof TimelineFocus$Event) {
                buf.putInt(2);
                TimelineFocus$Event e = (TimelineFocus$Event) v2;
                String eventId = e.getEventId();
                Objects.requireNonNull(eventId);
                // The length written is the encoded byte count from limit(). That count stays
                // within the 3-per-char bound that allocationSize reserved.
                ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                        CodingErrorAction.REPORT, eventId);
                buf.putInt(encoded.limit());
                buf.put(encoded);
                // Sits between the event id and the thread mode, the position where read expects
                // it.
                buf.putShort(e.getNumContextEvents());

                // EventFocusThreadMode
                MembershipState v3 = e.getThreadMode();
                if (v3 instanceof TimelineEventFocusThreadMode$ForceThread) {
                    buf.putInt(1);
                } else if (v3 instanceof TimelineEventFocusThreadMode$Automatic) {
                    buf.putInt(2);
                    boolean hideThreadedEvents = ((TimelineEventFocusThreadMode$Automatic) v3).getHideThreadedEvents();
                    buf.put(hideThreadedEvents ? (byte) 1 : (byte) 0);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (v2 instanceof TimelineFocus$Thread) {
                buf.putInt(3);
                TimelineFocus$Thread t = (TimelineFocus$Thread) v2;
                String rootEventId = t.getRootEventId();
                Objects.requireNonNull(rootEventId);
                ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                        CodingErrorAction.REPORT, rootEventId);
                buf.putInt(encoded.limit());
                buf.put(encoded);
            } else if (v2 instanceof TimelineFocus$PinnedEvents) {
                buf.putInt(4);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        // Filter
        {
            MessageType v2 = v.getFilter();
            Objects.requireNonNull(v2);

            if (v2 instanceof TimelineFilter$All) {
                buf.putInt(1);
            } else if (v2 instanceof TimelineFilter$OnlyMessage) {
                buf.putInt(2);
                TimelineFilter$OnlyMessage o = (TimelineFilter$OnlyMessage) v2;
                List<RoomMessageEventMessageType> types = o.getTypes();
                buf.putInt(types.size());
                for (RoomMessageEventMessageType item : types) {
                    Objects.requireNonNull(item);
                    // Adding one makes the wire values start at 1, which the minus one in read
                    // undoes.
                    buf.putInt(item.ordinal() + 1);
                }
            } else if (v2 instanceof TimelineFilter$EventFilter) {
                buf.putInt(3);
                TimelineFilter$EventFilter e = (TimelineFilter$EventFilter) v2;
                // Stores a long handle from uniffiCloneHandle rather than a serialized filter;
                // read wraps that long back into an object.
                buf.putLong(e.getFilter().uniffiCloneHandle());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        // internalIdPrefix
        {
            String v2 = v.getInternalIdPrefix();
            if (v2 == null) {
                // The presence byte comes before the string so that read can tell null apart from
                // a present prefix.
                buf.put((byte) 0);
            } else {
                buf.put((byte) 1);
                ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                        CodingErrorAction.REPORT, v2);
                buf.putInt(encoded.limit());
                buf.put(encoded);
            }
        }

        {
            DateDividerMode v2 = v.getDateDividerMode();
            Objects.requireNonNull(v2);
            // Written as ordinal plus one, in line with the values()[n - 1] lookup in read.
            buf.putInt(v2.ordinal() + 1);
        }

        {
            TimelineReadReceiptTracking v2 = v.getTrackReadReceipts();
            Objects.requireNonNull(v2);
            buf.putInt(v2.ordinal() + 1);
        }

        boolean reportUtds = v.getReportUtds();
        // This is the last field and matches the final byte that read consumes.
        buf.put(reportUtds ? (byte) 1 : (byte) 0);
    }
}
