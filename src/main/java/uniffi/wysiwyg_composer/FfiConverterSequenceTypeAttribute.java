/*
 * Converts a list of attributes into bytes and back. The layout is a 4-byte count, then each
 * attribute as its key string followed by its value string, each with a 4-byte UTF-8 length prefix
 * written by FfiConverterString. read decodes in the same order and builds new Attribute objects.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlin.collections.UCollectionsKt;

import uniffi.UniffiHelpers;

public final class FfiConverterSequenceTypeAttribute implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeAttribute INSTANCE = new FfiConverterSequenceTypeAttribute();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        buf.putInt(((List) o).size());
        Iterator iterator = ((List) o).iterator();
        while (iterator.hasNext()) {
            Attribute attribute = (Attribute) iterator.next();
            // The key must come before the value, because read takes the first string of each pair
            // as the key.
            FfiConverterString.write(attribute.getKey(), buf);
            FfiConverterString.write(attribute.getValue(), buf);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        int i = buf.getInt();
        ArrayList arrayList = new ArrayList<>(i);
        for (int i2 = 0; i2 < i; i2++) {
            // The prefix is a byte count, so the array holds raw UTF-8 bytes that are decoded only
            // after the copy.
            byte[] keyBytes = new byte[buf.getInt()];
            buf.get(keyBytes);
            String key = new String(keyBytes, Charsets.UTF_8);
            byte[] valueBytes = new byte[buf.getInt()];
            buf.get(valueBytes);
            String value = new String(valueBytes, Charsets.UTF_8);
            arrayList.add(new Attribute(key, value));
        }
        return arrayList;
    }

    @Override
    public final long allocationSize(Object o) {
        Iterable value = (List) o;
        value.getClass();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (Attribute attribute : (Iterable<Attribute>) value) {
            // Sizes are bounded by 3 bytes per char plus a prefix. For example, key "id" and value
            // "x" give 10 + 7, and with the count that is 21 bytes, though write produces 4 + 6 +
            // 5 = 15.
            long keySize = attribute.getKey().length() * 3L + 4L;
            UniffiHelpers.addSize(attribute.getValue()
                    .length() * 3L + 4L + keySize, arrayList);
        }
        return UCollectionsKt.sumOfULong(arrayList) + 4L;
    }
}
