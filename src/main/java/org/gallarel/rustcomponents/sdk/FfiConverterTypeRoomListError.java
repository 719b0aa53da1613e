/*
 * Converts RoomListException values to and from buffer bytes, each as a 4-byte tag from 1 to 7
 * followed by that variant's payload. allocationSize reserves space, write emits the tag and
 * payload, and read consumes the same layout, so a tag or field order changed in one method must
 * change in the others. Five variants carry one UTF-8 string behind a 4-byte byte count, and
 * InputCannotBeApplied carries nothing. IncorrectRoomMembership carries a counted list of
 * membership ordinals followed by one more ordinal.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Charsets;

import kotlin.collections.UCollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import uniffi.UniffiHelpers;

public final class FfiConverterTypeRoomListError implements FfiConverterRustBuffer {
    /**
     * Shared instance; the converter holds no state of its own.
     */
    public static final FfiConverterTypeRoomListError INSTANCE = new FfiConverterTypeRoomListError();

    /**
     * Returns a size to reserve. String variants use 8 for tag and length prefix plus 3 bytes per
     * char, the most UTF-8 needs for one UTF-16 char, so an error text "oops" reserves 8 + 12 = 20
     * while write emits 12. The cast throws ClassCastException for other types; null matches no
     * branch and throws NoWhenBranchMatchedException.
     */
    @Override
    public final long allocationSize(Object value) {
        long sum;
        long sumOfULong;
        RoomListException roomListException = (RoomListException) value;
        if (roomListException instanceof RoomListException.SlidingSync) {
            sumOfULong = 8 + (3L * ((RoomListException.SlidingSync) value).getError().length());
        } else if (roomListException instanceof RoomListException.UnknownList) {
            sumOfULong = 8 + (3L * ((RoomListException.UnknownList) value).getListName().length());
        } else if (roomListException instanceof RoomListException.InputCannotBeApplied) {
            // Tag only; no payload.
            sumOfULong = 4;
        } else if (roomListException instanceof RoomListException.RoomNotFound) {
            sumOfULong = 8 + (3L * ((RoomListException.RoomNotFound) value).getRoomName().length());
        } else if (roomListException instanceof RoomListException.InvalidRoomId) {
            sumOfULong = 8 + (3L * ((RoomListException.InvalidRoomId) value).getError().length());
        } else if (roomListException instanceof RoomListException.EventCache) {
            sumOfULong = 8 + (3L * ((RoomListException.EventCache) value).getError().length());
        } else if (roomListException instanceof RoomListException.IncorrectRoomMembership) {
            ArrayList arrayList = new ArrayList();
            RoomListException.IncorrectRoomMembership incorrectRoomMembership = (RoomListException.IncorrectRoomMembership) value;
            for (Membership membership : incorrectRoomMembership.getExpected()) {
                // Each expected membership is written as one 4-byte ordinal.
                UniffiHelpers.addSize(4L, arrayList);
            }
            // The 12 covers the tag, the list count and the actual membership's ordinal: two
            // expected memberships give 12 + 8 = 20.
            sumOfULong = 12 + UCollectionsKt.sumOfULong(arrayList);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        sum = sumOfULong;
        return sum;
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        // The cast fails for other types; null reaches the final else and throws before anything
        // is written.
        RoomListException roomListException = (RoomListException) value;
        if (roomListException instanceof RoomListException.SlidingSync) {
            buf.putInt(1);
            // A fresh encoder per string, since CharsetEncoder instances keep state between calls.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListException.SlidingSync) value).getError());
            // The prefix is the encoded byte count from the buffer's limit, which read uses to
            // size its byte array.
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (roomListException instanceof RoomListException.UnknownList) {
            buf.putInt(2);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListException.UnknownList) value).getListName());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (roomListException instanceof RoomListException.InputCannotBeApplied) {
            buf.putInt(3);
        } else if (roomListException instanceof RoomListException.RoomNotFound) {
            buf.putInt(4);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListException.RoomNotFound) value).getRoomName());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (roomListException instanceof RoomListException.InvalidRoomId) {
            buf.putInt(5);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListException.InvalidRoomId) value).getError());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (roomListException instanceof RoomListException.EventCache) {
            buf.putInt(6);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListException.EventCache) value).getError());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (roomListException instanceof RoomListException.IncorrectRoomMembership) {
            buf.putInt(7);
            // The count goes first so read knows how many ordinals come before the actual
            // membership.
            buf.putInt(((RoomListException.IncorrectRoomMembership) value).getExpected().size());
            Iterator iterator = ((RoomListException.IncorrectRoomMembership) value).getExpected().iterator();
            while (iterator.hasNext()) {
                Membership it = (Membership) iterator.next();
                // The ordinal is sent plus 1, so the first Membership constant goes out as 1; read
                // subtracts 1, making the order of Membership constants part of the encoding.
                buf.putInt(it.ordinal() + 1);
            }
            // The actual membership follows the whole list, the order read expects.
            buf.putInt(((RoomListException.IncorrectRoomMembership) value).getActual().ordinal() + 1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        // Delegates to the interface's shared default implementation with this converter.
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // The tag selects the layout; tags other than 1 to 7 reach default.
        switch (buf.getInt()) {
            case 1: {
                // The array is sized from the length prefix; buf.get throws
                // BufferUnderflowException if fewer bytes remain.
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListException.SlidingSync(new String(bytes, Charsets.UTF_8));
            }
            case 2: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListException.UnknownList(new String(bytes, Charsets.UTF_8));
            }
            case 3:
                // Tag-only variant: nothing more is read from the buffer.
                return new RoomListException.InputCannotBeApplied();
            case 4: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListException.RoomNotFound(new String(bytes, Charsets.UTF_8));
            }
            case 5: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListException.InvalidRoomId(new String(bytes, Charsets.UTF_8));
            }
            case 6: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListException.EventCache(new String(bytes, Charsets.UTF_8));
            }
            case 7:
                int len = buf.getInt();
                // A negative count makes this ArrayList constructor throw
                // IllegalArgumentException.
                ArrayList arrayList = new ArrayList(len);
                int i = 0;
                while (i < len) {
                    try {
                        // A stored 1 maps to values()[0]; 0 or too large a value throws
                        // ArrayIndexOutOfBoundsException, wrapped in a RuntimeException, and i
                        // advances only after a successful read.
                        arrayList.add(Membership.values()[buf.getInt() - 1]);
                        i++;
                    } catch (IndexOutOfBoundsException e) {
                        throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                    }
                }
                Membership actual;
                try {
                    // The actual membership is read after every expected one, matching the order
                    // write used.
                    actual = Membership.values()[buf.getInt() - 1];
                } catch (IndexOutOfBoundsException e) {
                    throw new RuntimeException("invalid enum value, something is very wrong!!", e);
                }
                return new RoomListException.IncorrectRoomMembership(arrayList, actual);
            default:
                // Unknown tag; the position has already moved past the 4 tag bytes.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }
}
