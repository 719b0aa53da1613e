/*
 * Converts a list of strings into bytes and back. The layout is a 4-byte count, then each string
 * as a 4-byte UTF-8 byte length followed by those bytes. allocationSize returns an upper bound
 * rather than the exact size, and read returns the strings in the order they were written.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlin.collections.UCollectionsKt;

import uniffi.UniffiHelpers;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    public final void write(List<String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            str.getClass();
            // Passes REPORT so that text which cannot be encoded is reported instead of silently
            // replaced.
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, str);
            // The prefix is the encoded byte count, which is larger than str.length() for
            // non-ASCII text.
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        write((List) o, buf);
    }

    @Override
    public final List<String> read(ByteBuffer buf) {
        int i = buf.getInt();
        ArrayList<String> arrayList = new ArrayList<>(i);
        for (int i2 = 0; i2 < i; i2++) {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            arrayList.add(new String(bytes, Charsets.UTF_8));
        }
        return arrayList;
    }

    public final long allocationSize(List<String> value) {
        value.getClass();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (String str : value) {
            // Each UTF-16 char takes at most 3 UTF-8 bytes, plus 4 for the prefix. For example,
            // ["ab", "é"] is sized at 10 + 7 + 4 = 21 bytes, while write uses 4 + 6 + 6 = 16.
            UniffiHelpers.addSize(str.length() * 3L + 4L, arrayList);
        }
        return UCollectionsKt.sumOfULong(arrayList) + 4L;
    }

    @Override
    public final long allocationSize(Object o) {
        return allocationSize((List) o);
    }
}
