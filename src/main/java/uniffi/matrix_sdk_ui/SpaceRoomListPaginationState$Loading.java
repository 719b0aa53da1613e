package uniffi.matrix_sdk_ui;

/**
 * Has no fields; equality is identity. Use INSTANCE.
 */
public final class SpaceRoomListPaginationState$Loading extends SpaceRoomListPaginationState {
    public static final SpaceRoomListPaginationState$Loading INSTANCE = new SpaceRoomListPaginationState$Loading();
}
