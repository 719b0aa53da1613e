package androidx.compose.foundation;

import java.nio.ByteBuffer;

/**
 * Shared string writing of the bindings: the encoded bytes' count as 4 bytes, then the bytes.
 */
public final class ClickableKt$$ExternalSyntheticOutline0 {
    private ClickableKt$$ExternalSyntheticOutline0() {
    }

    public static void m(ByteBuffer encoded, ByteBuffer buf, ByteBuffer bytes) {
        buf.putInt(encoded.limit());
        buf.put(bytes);
    }
}
