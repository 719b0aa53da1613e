/*
 * Turns a room-list filter value, which may be a tree of nested filters, into bytes and back.
 * allocationSize gives the space to reserve before writing. write appends the tag and payload at
 * the buffer's position, and readFilterKind consumes the same bytes to build an equal value, so
 * the three must agree variant by variant. All and Any hold lists of filters that write and
 * readFilterKind walk recursively in list order, giving a depth-first layout. Strings are stored
 * as a 4-byte byte count followed by UTF-8 bytes, and the converter keeps no state between calls.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlin.collections.UCollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import uniffi.UniffiHelpers;

/**
 * Converts RoomListEntriesDynamicFilterKind to and from its buffer form. Each value is a 4-byte
 * tag from 1 to 18, followed by that variant's payload. Tag numbers must stay identical in write,
 * readFilterKind and the size calculation, and must match the other end of the buffer.
 */
public final class FfiConverterTypeRoomListEntriesDynamicFilterKind implements FfiConverterRustBuffer {
    /**
     * Shared instance for callers that need the converter interface; the static methods can also
     * be called directly.
     */
    public static final FfiConverterTypeRoomListEntriesDynamicFilterKind INSTANCE = new FfiConverterTypeRoomListEntriesDynamicFilterKind();

    /**
     * Interface entry point: the cast throws ClassCastException for any other type, and the static
     * overload does the work.
     */
    @Override
    public final long allocationSize(Object value) {
        return allocationSize((RoomListEntriesDynamicFilterKind) value);
    }

    /**
     * Returns a size to reserve, not the exact count written. Strings are sized at 3 bytes per
     * UTF-16 char, the most UTF-8 needs for one char, so mostly ASCII text takes fewer bytes than
     * reserved. A null value or an unlisted subtype matches no branch and ends in
     * NoWhenBranchMatchedException.
     */
    public static long allocationSize(RoomListEntriesDynamicFilterKind value) {
        if (!(value instanceof RoomListEntriesDynamicFilterKind.All)) {
            if (value instanceof RoomListEntriesDynamicFilterKind.Any) {
                // The 4-byte tag plus whatever the sequence converter reports for the nested
                // filter list.
                return FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.allocationSize(((RoomListEntriesDynamicFilterKind.Any) value).getFilters()) + 4;
            }
            if (value instanceof RoomListEntriesDynamicFilterKind.Identifiers) {
                List<String> identifiers = ((RoomListEntriesDynamicFilterKind.Identifiers) value).getIdentifiers();
                ArrayList<ULong> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(identifiers, 10));
                for (String it : identifiers) {
                    // Worst-case UTF-8 size of one identifier; the added 4 covers its length
                    // prefix, so "ab" gives 3 * 2 + 4 = 10.
                    long lengthInBytes = 3L * it.length();
                    UniffiHelpers.addSize(lengthInBytes + 4L, arrayList);
                }
                // The 8 covers the tag and the list count: for the single identifier "ab" the
                // total is 8 + 10 = 18, while write emits 4 + 4 + 4 + 2 = 14 bytes.
                return 8 + UCollectionsKt.sumOfULong(arrayList);
            } else if ((value instanceof RoomListEntriesDynamicFilterKind.NonSpace) || (value instanceof RoomListEntriesDynamicFilterKind.Space) || (value instanceof RoomListEntriesDynamicFilterKind.NonLeft) || (value instanceof RoomListEntriesDynamicFilterKind.Joined) || (value instanceof RoomListEntriesDynamicFilterKind.Unread) || (value instanceof RoomListEntriesDynamicFilterKind.Favourite) || (value instanceof RoomListEntriesDynamicFilterKind.LowPriority) || (value instanceof RoomListEntriesDynamicFilterKind.NonLowPriority) || (value instanceof RoomListEntriesDynamicFilterKind.NonFavorite) || (value instanceof RoomListEntriesDynamicFilterKind.Invite)) {
                // These variants carry no payload, so only the tag is written.
                return 4;
            } else {
                if (value instanceof RoomListEntriesDynamicFilterKind.Category) {
                    ((RoomListEntriesDynamicFilterKind.Category) value).getExpect();
                    // The tag plus the 4-byte category ordinal that write emits.
                    return 8;
                } else if (!(value instanceof RoomListEntriesDynamicFilterKind.None)) {
                    if (value instanceof RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName) {
                        String pattern = ((RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName) value).getPattern();
                        // Tag, length prefix and worst-case pattern bytes: "abc" reserves 8 + 9 =
                        // 17 against 11 bytes actually written.
                        return 8 + (3L * pattern.length());
                    } else if (value instanceof RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName) {
                        return 8 + (3L * ((RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName) value).getPattern().length());
                    } else if (!(value instanceof RoomListEntriesDynamicFilterKind.DeduplicateVersions)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        return 4;
                    }
                } else {
                    // None is a tag-only variant.
                    return 4;
                }
            }
        } else {
            // All is sized the same way as Any: the tag plus the nested list.
            return 4 + FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.INSTANCE.allocationSize(((RoomListEntriesDynamicFilterKind.All) value).getFilters());
        }
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        // Same cast-and-delegate bridge as allocationSize(Object).
        write((RoomListEntriesDynamicFilterKind) value, buf);
    }

    /**
     * Writes the tag, then the payload. Tags and payload order must match what readFilterKind
     * consumes for the same tag.
     */
    public static void write(RoomListEntriesDynamicFilterKind value, ByteBuffer buf) {
        if (value instanceof RoomListEntriesDynamicFilterKind.All) {
            buf.putInt(1);
            // The count precedes the elements so readFilterKind knows how many nested filters to
            // read before building the list.
            buf.putInt(((RoomListEntriesDynamicFilterKind.All) value).getFilters().size());
            Iterator iterator = ((RoomListEntriesDynamicFilterKind.All) value).getFilters().iterator();
            while (iterator.hasNext()) {
                // Each nested filter is written recursively with its own tag, so readFilterKind
                // rebuilds the tree in the same order.
                write((RoomListEntriesDynamicFilterKind) iterator.next(), buf);
            }
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Any) {
            buf.putInt(2);
            buf.putInt(((RoomListEntriesDynamicFilterKind.Any) value).getFilters().size());
            Iterator iterator2 = ((RoomListEntriesDynamicFilterKind.Any) value).getFilters().iterator();
            while (iterator2.hasNext()) {
                write((RoomListEntriesDynamicFilterKind) iterator2.next(), buf);
            }
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Identifiers) {
            buf.putInt(3);
            // The identifier count comes first, then each identifier as a length prefix plus
            // bytes.
            buf.putInt(((RoomListEntriesDynamicFilterKind.Identifiers) value).getIdentifiers().size());
            Iterator iterator3 = ((RoomListEntriesDynamicFilterKind.Identifiers) value).getIdentifiers().iterator();
            while (iterator3.hasNext()) {
                String it3 = (String) iterator3.next();
                // A fresh encoder is made for each string, because CharsetEncoder instances hold
                // state between calls.
                ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, it3);
                // The prefix is the encoded byte count taken from the buffer's limit, not the
                // string's char count: "é" gets prefix 2. readFilterKind sizes its byte array from
                // it.
                buf.putInt(encoded.limit());
                buf.put(encoded);
            }
        } else if (value instanceof RoomListEntriesDynamicFilterKind.NonSpace) {
            // Tags 4 to 13 carry no payload; readFilterKind maps each back to that variant's
            // shared INSTANCE.
            buf.putInt(4);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Space) {
            buf.putInt(5);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.NonLeft) {
            buf.putInt(6);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Joined) {
            buf.putInt(7);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Unread) {
            buf.putInt(8);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Favourite) {
            buf.putInt(9);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.LowPriority) {
            buf.putInt(10);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.NonLowPriority) {
            buf.putInt(11);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.NonFavorite) {
            buf.putInt(12);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Invite) {
            buf.putInt(13);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.Category) {
            buf.putInt(14);
            // The ordinal is sent plus 1, so the first category goes out as 1; readFilterKind
            // subtracts 1 before indexing values(), so the order of RoomListFilterCategory
            // constants is part of the encoding.
            buf.putInt(((RoomListEntriesDynamicFilterKind.Category) value).getExpect().ordinal() + 1);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.None) {
            buf.putInt(15);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName) {
            buf.putInt(16);
            // Same string layout as each identifier: byte-count prefix, then the UTF-8 bytes.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName) value).getPattern());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName) {
            buf.putInt(17);
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName) value).getPattern());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        } else if (value instanceof RoomListEntriesDynamicFilterKind.DeduplicateVersions) {
            buf.putInt(18);
        } else {
            // Reached for null or an unlisted subtype, before any byte has been written.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        // Delegates to the interface's shared default implementation, passing this converter.
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // Returns the value typed as Object for the interface; nested reads call readFilterKind
        // directly.
        return readFilterKind(buf);
    }

    /**
     * Reads from the buffer's current position and leaves it just past this value and all of its
     * nested filters, so a caller reading several values can go on from there.
     */
    public static RoomListEntriesDynamicFilterKind readFilterKind(ByteBuffer buf) {
        // The tag is read first and selects the payload layout; any tag outside 1 to 18 reaches
        // default.
        switch (buf.getInt()) {
            case 1:
                int len = buf.getInt();
                // A negative count from the buffer makes this ArrayList constructor throw
                // IllegalArgumentException.
                ArrayList arrayList = new ArrayList(len);
                int i = 0;
                while (i < len) {
                    // Each recursive call consumes one nested filter completely before the next
                    // one starts.
                    arrayList.add(readFilterKind(buf));
                    i++;
                }
                return new RoomListEntriesDynamicFilterKind.All(arrayList);
            case 2:
                int len2 = buf.getInt();
                ArrayList arrayList2 = new ArrayList(len2);
                int i2 = 0;
                while (i2 < len2) {
                    arrayList2.add(readFilterKind(buf));
                    i2++;
                }
                return new RoomListEntriesDynamicFilterKind.Any(arrayList2);
            case 3:
                int len3 = buf.getInt();
                List arrayList3 = new ArrayList(len3);
                int i3 = 0;
                while (i3 < len3) {
                    // The array is sized from the length prefix; buf.get throws
                    // BufferUnderflowException if fewer bytes remain.
                    byte[] bytes = new byte[buf.getInt()];
                    buf.get(bytes);
                    arrayList3.add(new String(bytes, Charsets.UTF_8));
                    i3++;
                }
                return new RoomListEntriesDynamicFilterKind.Identifiers(arrayList3);
            case 4:
                return RoomListEntriesDynamicFilterKind.NonSpace.INSTANCE;
            case 5:
                return RoomListEntriesDynamicFilterKind.Space.INSTANCE;
            case 6:
                return RoomListEntriesDynamicFilterKind.NonLeft.INSTANCE;
            case 7:
                return RoomListEntriesDynamicFilterKind.Joined.INSTANCE;
            case 8:
                return RoomListEntriesDynamicFilterKind.Unread.INSTANCE;
            case 9:
                return RoomListEntriesDynamicFilterKind.Favourite.INSTANCE;
            case 10:
                return RoomListEntriesDynamicFilterKind.LowPriority.INSTANCE;
            case 11:
                return RoomListEntriesDynamicFilterKind.NonLowPriority.INSTANCE;
            case 12:
                return RoomListEntriesDynamicFilterKind.NonFavorite.INSTANCE;
            case 13:
                return RoomListEntriesDynamicFilterKind.Invite.INSTANCE;
            case 14:
                try {
                    // A stored 1 maps to values()[0]; 0 or a value past the last constant throws
                    // ArrayIndexOutOfBoundsException, which is caught as IndexOutOfBoundsException
                    // and rethrown wrapped.
                    return new RoomListEntriesDynamicFilterKind.Category(RoomListFilterCategory.values()[buf.getInt() - 1]);
                } catch (IndexOutOfBoundsException e4) {
                    throw new RuntimeException("invalid enum value, something is very wrong!!", e4);
                }
            case 15:
                return RoomListEntriesDynamicFilterKind.None.INSTANCE;
            case 16: {
                // Same prefix-then-bytes decoding as for identifiers.
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName(new String(bytes, Charsets.UTF_8));
            }
            case 17: {
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName(new String(bytes, Charsets.UTF_8));
            }
            case 18:
                return RoomListEntriesDynamicFilterKind.DeduplicateVersions.INSTANCE;
            default:
                // Unknown tag; the buffer position has already moved past the 4 tag bytes.
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }
}
