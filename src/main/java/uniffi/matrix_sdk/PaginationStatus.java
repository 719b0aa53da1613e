package uniffi.matrix_sdk;

/**
 * A pagination state; each state is a subclass.
 */
public abstract class PaginationStatus {
}
