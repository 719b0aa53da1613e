/*
 * Converts a map from composer action to action state into bytes and back. The layout is a 4-byte
 * entry count, then each entry as an action tag followed by a state tag, each tag a 1-based
 * ordinal in 4 bytes. allocationSize returns exactly the number of bytes write produces, and read
 * rebuilds the map through readMap.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

import kotlin.collections.UCollectionsKt;

import uniffi.UniffiHelpers;

public final class FfiConverterMapTypeComposerActionTypeActionState implements FfiConverterRustBuffer {
    public static final FfiConverterMapTypeComposerActionTypeActionState INSTANCE = new FfiConverterMapTypeComposerActionTypeActionState();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public final void write(Object o, ByteBuffer buf) {
        Map value = (Map) o;
        buf.putInt(value.size());
        // Entries are written in the map's own iteration order. readMap does not depend on that
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
            ComposerAction key = (ComposerAction) entry.getKey();
            ActionState state = (ActionState) entry.getValue();
            // Adding 1 makes the first constant tag 1, which matches the minus 1 in readMap.
            buf.putInt(key.ordinal() + 1);
            buf.putInt(state.ordinal() + 1);
        }
    }

    /**
     * Mirrors write. Tags are 1-based, so a tag of 0 or one past values() hits the catch and
     * throws. A repeated key keeps the later value.
     */
    public static Map readMap(ByteBuffer buf) {
        int size = buf.getInt();
        MapBuilder builder = new MapBuilder(size);
        for (int index = 0; index < size; index++) {
            ComposerAction action;
            try {
                action = ComposerAction.values()[buf.getInt() - 1];
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("invalid enum value, something is very wrong!!", e);
            }
            ActionState state;
            try {
                state = ActionState.values()[buf.getInt() - 1];
            } catch (IndexOutOfBoundsException e) {
                throw new RuntimeException("invalid enum value, something is very wrong!!", e);
            }
            builder.put(action, state);
        }
        return builder.build();
    }

    @Override
    public final Object read(ByteBuffer buf) {
        return readMap(buf);
    }

    @Override
    public final long allocationSize(Object o) {
        Map value = (Map) o;
        ArrayList arrayList = new ArrayList<>(value.size());
        for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
            ComposerAction key = (ComposerAction) entry.getKey();
            ActionState state = (ActionState) entry.getValue();
            // These calls throw on a null key or state before any size is counted.
            key.getClass();
            state.getClass();
            // Each entry holds two 4-byte enum ordinals
            UniffiHelpers.addSize(8L, arrayList);
        }
        // For example, two entries give 8 + 8, plus 4 for the count, which is 20 bytes.
        return UCollectionsKt.sumOfULong(arrayList) + 4L;
    }
}
