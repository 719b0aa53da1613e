package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSpaceRoomListPaginationState implements FfiConverterRustBuffer {
    public static final FfiConverterTypeSpaceRoomListPaginationState INSTANCE = new FfiConverterTypeSpaceRoomListPaginationState();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        // Tag 1 is Idle, followed by one byte where any non-zero value means endReached. Tag 2 is
        // Loading. Other tags throw.
        int ordinal = byteBuffer.getInt();
        if (ordinal == 1) {
            return new SpaceRoomListPaginationState$Idle(byteBuffer.get() != 0);
        }
        if (ordinal == 2) {
            return SpaceRoomListPaginationState$Loading.INSTANCE;
        }
        throw new RuntimeException("invalid enum value, something is very wrong!!");
    }
}
