/*
 * Decodes a background task failure reason from a byte buffer. A 4-byte tag picks the variant, and
 * any payload that variant has is read right after it. Only decoding is shown, through the shared
 * INSTANCE.
 */
package uniffi.matrix_sdk_common;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

public final class FfiConverterTypeBackgroundTaskFailureReason {
    public static final FfiConverterTypeBackgroundTaskFailureReason INSTANCE = new FfiConverterTypeBackgroundTaskFailureReason();

    /**
     * Reads a 1-based 4-byte variant tag, in declaration order: 1 is Error, 2 is Panic and 3 is
     * EarlyTermination. Any other tag throws.
     */
    public final Object read(ByteBuffer byteBuffer) {
        int ordinal = byteBuffer.getInt();
        if (ordinal == 2) {
            // Two optional strings, each preceded by a presence flag
            String first = null;
            // A zero flag leaves the string null and reads no length or bytes. Any non-zero byte
            // means a string follows.
            if (byteBuffer.get() != 0) {
                // The 4-byte prefix counts UTF-8 bytes, not characters.
                byte[] firstBytes = new byte[byteBuffer.getInt()];
                byteBuffer.get(firstBytes);
                first = new String(firstBytes, Charsets.UTF_8);
            }
            String second = null;
            if (byteBuffer.get() != 0) {
                byte[] secondBytes = new byte[byteBuffer.getInt()];
                byteBuffer.get(secondBytes);
                second = new String(secondBytes, Charsets.UTF_8);
            }
            return new BackgroundTaskFailureReason.Panic(first, second);
        }
        // Tag 3 returns a shared singleton. Tag 0, tags above 3 and negative tags throw.
        if (ordinal != 1) {
            if (ordinal == 3) {
                return BackgroundTaskFailureReason.EarlyTermination.INSTANCE;
            }
            throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
        // Only tag 1 gets here. Error holds one required string with a length prefix and no
        // presence flag.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return new BackgroundTaskFailureReason.Error(new String(bytes, Charsets.UTF_8));
    }
}
