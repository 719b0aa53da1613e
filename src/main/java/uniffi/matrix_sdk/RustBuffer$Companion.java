package uniffi.matrix_sdk;

/**
 * Gives a buffer back to the native library that allocated it.
 */
public final class RustBuffer$Companion {
    public static void free(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_free(buf, status);
        Matrix_sdkKt.uniffiCheckCallStatus(status);
    }
}
