/*
 * Converts a list of floats to and from bytes: a four-byte element count, then each value as a
 * four-byte float. There is no presence flag, so the list must be non-null. Read returns a list of
 * boxed Float values in the order they were written.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.UCollectionsKt;

import uniffi.UniffiHelpers;

public final class FfiConverterSequenceFloat implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceFloat INSTANCE = new FfiConverterSequenceFloat();

    @Override
    public long allocationSize(Object value) {
        List list = (List) value;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Number) it.next()).floatValue();
            // Each element costs four bytes whatever its value, so the total depends only on the
            // list's length.
            UniffiHelpers.addSize(4L, arrayList);
        }
        // For three floats this gives 3 × 4 + 4 = 16 bytes, the last 4 being the count.
        return UCollectionsKt.sumOfULong(arrayList) + 4L;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        byteBuffer.putInt(((List) value).size());
        Iterator iterator = ((List) value).iterator();
        while (iterator.hasNext()) {
            // Any Number is accepted and narrowed to float. For example, the Double 0.1 is stored
            // as its nearest float.
            byteBuffer.putFloat(((Number) iterator.next()).floatValue());
        }
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        int count = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each four-byte value is boxed as a Float in the returned list.
            arrayList.add(Float.valueOf(byteBuffer.getFloat()));
        }
        return arrayList;
    }
}
