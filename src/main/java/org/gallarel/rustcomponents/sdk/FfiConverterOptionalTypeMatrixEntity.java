/*
 * Converts an optional MatrixEntity to and from bytes, starting with a presence byte (0 for null,
 * 1 for present). When present, write emits the id through FfiConverterTypeMatrixId, then a
 * four-byte count of via strings, then each string as a four-byte byte length and its UTF-8 bytes.
 * Read consumes the same fields in the same order to rebuild the entity. Sizing hands the present
 * value to FfiConverterTypeMatrixEntity, so that size must cover exactly this layout.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

public final class FfiConverterOptionalTypeMatrixEntity implements FfiConverterRustBuffer {
    public static final FfiConverterOptionalTypeMatrixEntity INSTANCE = new FfiConverterOptionalTypeMatrixEntity();

    @Override
    public long allocationSize(Object value) {
        MatrixEntity matrixEntity = (MatrixEntity) value;
        if (matrixEntity == null) {
            return 1L;
        }
        return FfiConverterTypeMatrixEntity.INSTANCE.allocationSize(matrixEntity) + 1;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        MatrixEntity matrixEntity = (MatrixEntity) value;
        if (matrixEntity == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterTypeMatrixId.write(matrixEntity.getId(), byteBuffer);
        // The count goes before the strings so that read knows how many length-prefixed strings
        // follow.
        byteBuffer.putInt(matrixEntity.getVia().size());
        Iterator iterator = matrixEntity.getVia().iterator();
        while (iterator.hasNext()) {
            String via = (String) iterator.next();
            // With REPORT, a string that cannot be encoded as UTF-8 raises an error instead of
            // being written with replacement characters.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, via);
            // The prefix is the encoded byte count, not the char count. For example, "é" is one
            // char but gives 2.
            byteBuffer.putInt(encoded.limit());
            byteBuffer.put(encoded);
        }
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        MatrixId id = FfiConverterTypeMatrixId.read(byteBuffer);
        int count = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each via entry is a four-byte length followed by that many bytes, decoded as UTF-8.
            byte[] bytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(bytes);
            arrayList.add(new String(bytes, Charsets.UTF_8));
        }
        return new MatrixEntity(id, arrayList);
    }
}
