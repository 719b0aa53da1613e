/*
 * Static helpers that write a MatrixId's text into a buffer and read it back. read takes exactly
 * the length-prefixed bytes that write produced, so read undoes write.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

import uniffi.UniffiHelpers;

/**
 * MatrixId as its text: a 4-byte length and UTF-8 bytes.
 */
public final class FfiConverterTypeMatrixId {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private FfiConverterTypeMatrixId() {
    }

    public static void write(MatrixId value, ByteBuffer buf) {
        ByteBuffer encoded = UniffiHelpers.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, value.getId());
        buf.putInt(encoded.limit());
        buf.put(encoded);
    }

    public static MatrixId read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new MatrixId(new String(bytes, Charsets.UTF_8));
    }
}
