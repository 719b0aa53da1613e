package org.gallarel.rustcomponents.sdk;

/**
 * A native object known here by its handle. The shrinker merged several object types into this
 * class; kind says which one it is: 1 the QR login's check-code sender, 7 a timeline event-type
 * filter.
 */
public final class WidgetDriver {
    private final long handle;
    private final int kind;

    public WidgetDriver(long handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    /** A new handle to the same native object, for passing it to the native side. */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = this.kind == 1
            ? UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(this.handle, status)
            : UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_timelineeventtypefilter(this.handle, status);
        Matrix_sdk_ffiKt.uniffiCheckCallStatus(status);
        return clone;
    }
}
