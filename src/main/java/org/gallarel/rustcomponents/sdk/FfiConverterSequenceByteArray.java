/*
 * Converts a list of byte arrays to and from bytes: a four-byte element count, then each array as
 * a four-byte length followed by its bytes. There is no presence flag, so the list must be
 * non-null; size and write call methods on it directly. Read rebuilds a list of the same length,
 * with each array holding exactly the stated number of bytes.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.UCollectionsKt;

import uniffi.UniffiHelpers;

public final class FfiConverterSequenceByteArray implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceByteArray INSTANCE = new FfiConverterSequenceByteArray();

    @Override
    public long allocationSize(Object value) {
        List list = (List) value;
        // Because a List is a Collection, the capacity here is the list's size, and 10 is never
        // used.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            byte[] bytes = (byte[]) it.next();
            // length prefix + content
            UniffiHelpers.addSize(bytes.length + 4L, arrayList);
        }
        // The extra 4 bytes are for the element count written first.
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
            byte[] bytes = (byte[]) iterator.next();
            byteBuffer.putInt(bytes.length);
            byteBuffer.put(bytes);
        }
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        int count = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each array's length is read first so the array can be allocated at its exact size
            // before it is filled.
            byte[] bytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(bytes);
            arrayList.add(bytes);
        }
        return arrayList;
    }
}
