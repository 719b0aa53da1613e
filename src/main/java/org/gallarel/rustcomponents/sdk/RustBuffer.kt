/*
 * A buffer the native library owns: the bytes allocated, the bytes in use, and the memory. The
 * declared field order is the native layout. The companion allocates and frees buffers through
 * the native library and checks the status of each call.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * Passes the struct itself rather than a pointer to it.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        fun alloc(size: ULong): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(status)
            if (buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        @JvmStatic
        fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(status)
        }
    }

    /**
     * The bytes in use, big-endian as both sides read and write them; null when there is no memory.
     */
    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }
}
