/*
 * Encodes strings as UTF-8 in two forms. write appends a 4-byte length and then the bytes to an
 * existing buffer. lower puts only the bytes, with no prefix, into a new native buffer sized to
 * fit them.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

public abstract class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static void write(String value, ByteBuffer buf) {
        value.getClass();
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                CodingErrorAction.REPORT, value);
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }

    public static RustBuffer.ByValue lower(String value) {
        value.getClass();
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                CodingErrorAction.REPORT, value);
        // The encoded limit is the exact byte count, so the new buffer is sized with no spare
        // room.
        long size = encoded.limit();
        RustBuffer.ByValue rustBuffer = RustBuffer.Companion.alloc(size);
        ByteBuffer target = rustBuffer.asByteBuffer();
        target.put(encoded);
        return rustBuffer;
    }
}
