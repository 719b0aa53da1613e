package org.gallarel.rustcomponents.sdk;

import java.util.List;

/**
 * Sizes a list of RoomListEntriesDynamicFilterKind in its buffer form: a 4-byte count, then each
 * filter as FfiConverterTypeRoomListEntriesDynamicFilterKind writes it.
 */
public final class FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind INSTANCE = new FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind();

    @Override
    public final long allocationSize(Object value) {
        long size = 4;
        for (RoomListEntriesDynamicFilterKind item : (List<RoomListEntriesDynamicFilterKind>) value) {
            size += FfiConverterTypeRoomListEntriesDynamicFilterKind.allocationSize(item);
        }
        return size;
    }
}
