/*
 * JNA binds each method below to the native function of the same name; every call fills the status
 * struct passed in, which callers then check.
 */
package org.gallarel.rustcomponents.sdk;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library's functions that this package calls.
 */
public interface UniffiLib extends Library {
    /**
     * Loaded once, when the interface is first used, by the name findLibraryName returns.
     */
    UniffiLib INSTANCE = Native.load(Matrix_sdk_ffiKt.findLibraryName(), UniffiLib.class);

    RustBuffer.ByValue ffi_matrix_sdk_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    void ffi_matrix_sdk_ffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

    long uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(long handle, UniffiRustCallStatus status);

    /**
     * WidgetDriver calls this when its kind is 1 and the next function otherwise.
     */
    long uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(long handle, UniffiRustCallStatus status);

    long uniffi_matrix_sdk_ffi_fn_clone_timelineeventtypefilter(long handle, UniffiRustCallStatus status);
}
