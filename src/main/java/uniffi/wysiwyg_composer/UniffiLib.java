/*
 * Declares the native buffer allocate and free calls and loads the library that provides them.
 */
package uniffi.wysiwyg_composer;

import com.sun.jna.Library;
import com.sun.jna.Native;

/**
 * The native library's functions that this package calls.
 */
public interface UniffiLib extends Library {
    /**
     * JNA maps each method to the native symbol of the same name, so renaming a method breaks its
     * binding.
     */
    UniffiLib INSTANCE = Native.load(Wysiwyg_composerKt.findLibraryName(), UniffiLib.class);

    RustBuffer.ByValue ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    void ffi_uniffi_wysiwyg_composer_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
}
