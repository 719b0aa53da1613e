package uniffi.matrix_sdk_ui;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library's buffer functions for this package: the native side allocates the buffers
 * it hands over with alloc, and the bindings give them back with free once lifted.
 */
public interface UniffiLib extends Library {
    UniffiLib INSTANCE = Native.load(Matrix_sdk_uiKt.findLibraryName(), UniffiLib.class);

    RustBuffer.ByValue ffi_matrix_sdk_ui_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    void ffi_matrix_sdk_ui_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
}
