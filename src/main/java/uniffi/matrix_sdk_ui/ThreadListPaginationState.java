package uniffi.matrix_sdk_ui;

/**
 * Pagination state of a thread list: $Idle (tag 1) or $Loading (tag 2).
 */
public abstract class ThreadListPaginationState {
}
