package org.gallarel.rustcomponents.sdk;

/**
 * A QR code's data held by the native side, known here by its handle.
 */
public final class QrCodeData {
    private final long handle;

    public QrCodeData(long handle) {
        this.handle = handle;
    }

    /** A new handle to the same native object, for passing it to the native side. */
    public final long uniffiCloneHandle() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        long clone = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(this.handle, status);
        Matrix_sdk_ffiKt.uniffiCheckCallStatus(status);
        return clone;
    }
}
