/*
 * Serializes a value into a newly allocated native buffer. The converter first reports the value's
 * size, the native library allocates that many bytes, and the converter then writes into a
 * big-endian view of that memory.
 */
package uniffi.matrix_sdk_crypto;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UnsignedKt;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> ffiConverterRustBuffer, KotlinType kotlinType) {
        long size = ffiConverterRustBuffer.allocationSize(kotlinType);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rustBuffer = UniffiLib.INSTANCE.ffi_matrix_sdk_crypto_rustbuffer_alloc(size, status);
        // Throws if the allocation reported an error, before the data pointer is read.
        Matrix_sdk_cryptoKt.uniffiCheckCallStatus(status);
        Pointer pointer = rustBuffer.data;
        if (pointer != null) {
            try {
                ByteBuffer byteBuffer = pointer.getByteBuffer(0L, rustBuffer.capacity);
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                ffiConverterRustBuffer.write(kotlinType, byteBuffer);
                // The recorded length is the number of bytes actually written, which can be
                // smaller than the capacity that was estimated.
                rustBuffer.writeField("len", Long.valueOf(byteBuffer.position()));
                return rustBuffer;
            } catch (Throwable throwable) {
                // Frees the native buffer on any write failure, then rethrows the error.
                RustBuffer.Companion.free(rustBuffer);
                throw throwable;
            }
        }
        // The allocation returned no data pointer
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + UnsignedKt.ulongToString(size, 10) + ")");
    }
}
