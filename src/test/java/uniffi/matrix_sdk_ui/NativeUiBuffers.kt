package uniffi.matrix_sdk_ui

import com.sun.jna.Library
import com.sun.jna.Native

/** The native side's allocation of this package's buffers, which it fills and hands to the bindings. */
interface NativeUiBuffers : Library {
    fun ffi_matrix_sdk_ui_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue

    companion object {
        val INSTANCE: NativeUiBuffers = Native.load(findLibraryName(), NativeUiBuffers::class.java)
    }
}
