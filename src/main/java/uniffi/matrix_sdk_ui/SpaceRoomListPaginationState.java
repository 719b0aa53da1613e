package uniffi.matrix_sdk_ui;

/**
 * Pagination state of a space's room list: $Idle (tag 1) or $Loading (tag 2).
 */
public abstract class SpaceRoomListPaginationState {
}
