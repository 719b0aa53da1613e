/*
 * Converts an optional PredecessorRoom, which carries only a room id string, to and from bytes.
 * The layout is a presence byte and, when present, a four-byte byte length followed by the room
 * id's UTF-8 bytes. Write and read handle the string directly rather than passing it to another
 * converter.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

public final class FfiConverterOptionalTypePredecessorRoom implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypePredecessorRoom INSTANCE = new FfiConverterOptionalTypePredecessorRoom();

    @Override
    public long allocationSize(Object value) {
        PredecessorRoom predecessorRoom = (PredecessorRoom) value;
        if (predecessorRoom == null) {
            return 1L;
        }
        // flag + string length + up to 3 bytes per char
        return predecessorRoom.getRoomId().length() * 3L + 5L;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        PredecessorRoom predecessorRoom = (PredecessorRoom) value;
        if (predecessorRoom == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        String roomId = predecessorRoom.getRoomId();
        // With REPORT, a room id that cannot be encoded as UTF-8 raises an error instead of being
        // silently altered.
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, roomId);
        // The prefix is the encoded buffer's byte count, so read can allocate an array of exactly
        // that size.
        byteBuffer.putInt(encoded.limit());
        byteBuffer.put(encoded);
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        // This mirrors write: a four-byte length, then that many bytes decoded as UTF-8.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return new PredecessorRoom(new String(bytes, Charsets.UTF_8));
    }
}
