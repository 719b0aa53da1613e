/*
 * Mirrors a native buffer struct as a JNA structure holding a length and a data pointer. The
 * declared field order must match the native layout. The companion allocates and frees buffers
 * through native calls and checks the returned status after each one.
 */
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("len", "data")
open class RustBuffer : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    fun asByteBuffer(): java.nio.ByteBuffer? = data?.getByteBuffer(0, len.toLong())?.order(java.nio.ByteOrder.BIG_ENDIAN)

    /**
     * These nested variants let JNA pass either the struct itself or a pointer to it.
     */
    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    companion object {
        @JvmName("alloc")
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            // Note: need to convert the size to a `Long` value to make this work with JVM.
            val buffer = UniffiLib.INSTANCE.ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size.toLong(), status)!!
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // A null data pointer is rejected even when the status reports success, so alloc never
            // returns a buffer without memory.
            if(buffer.data == null) {
               throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        @JvmName("free")
        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
