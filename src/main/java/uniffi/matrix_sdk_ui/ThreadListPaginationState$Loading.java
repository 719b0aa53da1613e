package uniffi.matrix_sdk_ui;

/**
 * Has no fields; equality is identity. Use INSTANCE.
 */
public final class ThreadListPaginationState$Loading extends ThreadListPaginationState {
    public static final ThreadListPaginationState$Loading INSTANCE = new ThreadListPaginationState$Loading();
}
