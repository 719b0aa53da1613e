/*
 * Writes a nullable string as one presence byte (0 for null, 1 otherwise), then, when present, a
 * 4-byte length and the UTF-8 bytes. allocationSize returns an upper bound for this layout rather
 * than the exact size, so callers reserve enough space without encoding twice.
 */
package uniffi.matrix_sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    @Override
    public final long allocationSize(String kotlinValue) {
        if (kotlinValue == null) {
            return 1L;
        }
        // Presence flag plus length prefix and up to three bytes per char
        return kotlinValue.length() * 3L + 4L + 1L;
    }

    @Override
    public final void write(String kotlinValue, ByteBuffer buf) {
        if (kotlinValue == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            // The encoder is set to REPORT, so unencodable input raises an error instead of being
            // substituted.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, kotlinValue);
            // The prefix is the encoded byte count, not the char count.
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
    }
}
