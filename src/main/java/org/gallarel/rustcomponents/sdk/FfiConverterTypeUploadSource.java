/*
 * Writes UploadSource values into the native buffer form. Both variants end with the same filename
 * encoding, so each branch only sets the tag and any data and leaves the filename to the shared
 * tail.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

/**
 * UploadSource as a 4-byte tag, then File's filename (tag 1), or Data's bytes and then its
 * filename (tag 2), each length-prefixed. FfiConverterOptionalTypeUploadSource reads these inline.
 */
public final class FfiConverterTypeUploadSource implements FfiConverterRustBuffer<UploadSource> {
    public static final FfiConverterTypeUploadSource INSTANCE = new FfiConverterTypeUploadSource();

    @Override
    public void write(UploadSource value, ByteBuffer buf) {
        String filename;
        if (value instanceof UploadSource$File) {
            buf.putInt(1);
            filename = ((UploadSource$File) value).getFilename();
        } else if (value instanceof UploadSource$Data) {
            buf.putInt(2);
            UploadSource$Data data = (UploadSource$Data) value;
            // The raw bytes are prefixed with their count. For example, a 3-byte payload named
            // a.txt writes tag 2, count 3, the three bytes, then length 5 and the name.
            buf.putInt(data.getBytes().length);
            buf.put(data.getBytes());
            filename = data.getFilename();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, filename);
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }
}
