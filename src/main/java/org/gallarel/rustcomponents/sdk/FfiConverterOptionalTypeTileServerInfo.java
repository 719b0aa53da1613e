/*
 * Converts an optional TileServerInfo, which carries only a map style URL string, to and from
 * bytes. The layout is a presence byte and, when present, a four-byte byte length followed by the
 * URL's UTF-8 bytes. Write and read handle the string directly, in matching order.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import uniffi.matrix_sdk.TileServerInfo;

import uniffi.UniffiHelpers;

public final class FfiConverterOptionalTypeTileServerInfo implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeTileServerInfo INSTANCE = new FfiConverterOptionalTypeTileServerInfo();

    @Override
    public long allocationSize(Object value) {
        TileServerInfo tileServerInfo = (TileServerInfo) value;
        if (tileServerInfo == null) {
            return 1L;
        }
        // flag + string length + up to 3 bytes per char
        return tileServerInfo.getMapStyleUrl().length() * 3L + 5L;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        TileServerInfo tileServerInfo = (TileServerInfo) value;
        if (tileServerInfo == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        String mapStyleUrl = tileServerInfo.getMapStyleUrl();
        // With REPORT, a URL that cannot be encoded as UTF-8 raises an error instead of being
        // written with replacements.
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, mapStyleUrl);
        // The prefix is the encoded byte count, not the string length, so read allocates an array
        // that exactly fits the bytes.
        byteBuffer.putInt(encoded.limit());
        byteBuffer.put(encoded);
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        // This mirrors write: a four-byte length, then that many bytes decoded as UTF-8 into the
        // URL.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return new TileServerInfo(new String(bytes, Charsets.UTF_8));
    }
}
