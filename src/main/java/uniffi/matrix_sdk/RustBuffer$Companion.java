package uniffi.matrix_sdk;

/**
 * Gives a buffer back to the native library that allocated it.
 */
public final class RustBuffer$Companion {
    public static void free$sdk_android_release(RustBuffer.ByValue buf) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_free(buf, status);
        Matrix_sdkKt._access$uniffiCheckCallStatus(status);
    }
}
