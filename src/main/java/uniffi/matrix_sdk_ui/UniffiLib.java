package uniffi.matrix_sdk_ui;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library's functions that this package calls: the buffers the native side hands over
 * are given back with free once lifted.
 */
public interface UniffiLib extends Library {
    /** Loading the library first runs this package's contract version check, once. */
    Object CONTRACT_CHECK = IntegrityCheckingUniffiLib.Companion;

    UniffiLib INSTANCE = Native.load(Matrix_sdk_uiKt.findLibraryName(), UniffiLib.class);

    void ffi_matrix_sdk_ui_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
}
