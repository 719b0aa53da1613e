/*
 * Decodes a thread list pagination state from a byte buffer. Lifting a whole native buffer goes
 * through the shared default implementation.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

public final class FfiConverterTypeThreadListPaginationState implements FfiConverterRustBuffer {
    public static final FfiConverterTypeThreadListPaginationState INSTANCE = new FfiConverterTypeThreadListPaginationState();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        // Tag 1 is Idle plus an endReached byte, where non-zero means true. Tag 2 is Loading. Any
        // other tag throws.
        int ordinal = byteBuffer.getInt();
        if (ordinal == 1) {
            // Reads the one byte that follows the tag, so the buffer advances by five bytes in
            // all.
            return new ThreadListPaginationState$Idle(byteBuffer.get() != 0);
        }
        if (ordinal == 2) {
            // Loading has no payload, so the same shared instance is returned each time.
            return ThreadListPaginationState$Loading.INSTANCE;
        }
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
}
