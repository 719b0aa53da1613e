/*
 * Converts lists of AllowRule to and from the native buffer form, and FfiConverterTypeJoinRule
 * calls it for the rules of its restricted variants. allocationSize gives an upper bound on the
 * space a list needs. write puts the count and then each room id. read rebuilds the list in the
 * same order, so read undoes write.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

/**
 * Sequence of allow rules: a 4-byte count, then each rule's room id as a 4-byte length and UTF-8
 * bytes.
 */
public final class FfiConverterSequenceTypeAllowRule implements FfiConverterRustBuffer<List<AllowRule>> {
    /**
     * The one shared converter; it holds no fields, so one instance serves every call.
     */
    public static final FfiConverterSequenceTypeAllowRule INSTANCE = new FfiConverterSequenceTypeAllowRule();

    @Override
    public long allocationSize(List<AllowRule> value) {
        // The size starts with the 4-byte count. For example, two rules with room ids of 10 and 12
        // chars give 4 + (4 + 30) + (4 + 36) = 78 bytes, which is a bound rather than the exact
        // size written.
        long size = 4L;
        for (AllowRule rule : value) {
            // string length + up to 3 bytes per char
            size += 4L + rule.getRoomId().length() * 3L;
        }
        return size;
    }

    @Override
    public void write(List<AllowRule> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, ((AllowRule) iterator.next()).getRoomId());
            buf.putInt(encoded.limit());
            buf.put(encoded);
        }
    }

    @Override
    public List<AllowRule> read(ByteBuffer buf) {
        // The count read first decides how many length-prefixed strings follow, and each read
        // advances the buffer past one string.
        int count = buf.getInt();
        ArrayList<AllowRule> rules = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            rules.add(new AllowRule(new String(bytes, Charsets.UTF_8)));
        }
        return rules;
    }
}
