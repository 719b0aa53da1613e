/*
 * Converts an optional UploadSource to and from bytes: a presence byte, then a four-byte variant
 * tag. Tag 1 is File, carrying a length-prefixed UTF-8 filename. Tag 2 is Data, carrying a
 * length-prefixed byte array and then a length-prefixed filename. Writing the present value is
 * handed to FfiConverterTypeUploadSource, while sizing and reading are done here, so the field
 * order and tags must match that writer.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterOptionalTypeUploadSource implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeUploadSource INSTANCE = new FfiConverterOptionalTypeUploadSource();

    @Override
    public long allocationSize(Object value) {
        UploadSource uploadSource = (UploadSource) value;
        if (uploadSource == null) {
            return 1L;
        }
        if (uploadSource instanceof UploadSource$File) {
            // tag + string length + up to 3 bytes per char, plus the flag
            return ((UploadSource$File) uploadSource).getFilename().length() * 3L + 8L + 1L;
        }
        if (uploadSource instanceof UploadSource$Data) {
            UploadSource$Data data = (UploadSource$Data) uploadSource;
            // The raw bytes cost their length plus 8, and the filename costs 4 plus 3 per char.
            // For example, a 100-byte payload named "x" gives 3 + 4 + 108 + 1 = 116.
            long bytesSize = data.getBytes().length + 8L;
            return data.getFilename().length() * 3L + 4L + bytesSize + 1L;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        UploadSource uploadSource = (UploadSource) value;
        if (uploadSource == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeUploadSource.INSTANCE.write(uploadSource, byteBuffer);
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        int tag = byteBuffer.getInt();
        if (tag == 1) {
            byte[] bytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(bytes);
            return new UploadSource$File(new String(bytes, Charsets.UTF_8));
        }
        // Any tag other than 1 or 2 is rejected here, before any Data fields are consumed.
        if (tag != 2) {
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        // The Data payload comes first and the filename second, each with its own four-byte
        // length, matching the order the writer uses.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        byte[] filenameBytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(filenameBytes);
        return new UploadSource$Data(bytes, new String(filenameBytes, Charsets.UTF_8));
    }
}
