package androidx.compose.material;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Shared string reading of the bindings: fills the array from the buffer and decodes it.
 */
public final class SurfaceKt$$ExternalSyntheticOutline0 {
    private SurfaceKt$$ExternalSyntheticOutline0() {
    }

    public static String m(ByteBuffer buf, byte[] into, byte[] bytes, Charset charset) {
        buf.get(into);
        return new String(bytes, charset);
    }
}
