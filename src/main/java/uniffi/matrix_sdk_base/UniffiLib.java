package uniffi.matrix_sdk_base;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library's functions that this package calls.
 */
public interface UniffiLib extends Library {
    /** Loading the library first runs this package's contract version check, once. */
    Object CONTRACT_CHECK = IntegrityCheckingUniffiLib.Companion;

    UniffiLib INSTANCE = Native.load(Matrix_sdk_baseKt.findLibraryName(), UniffiLib.class);

    RustBuffer.ByValue ffi_matrix_sdk_base_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    void ffi_matrix_sdk_base_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
}
