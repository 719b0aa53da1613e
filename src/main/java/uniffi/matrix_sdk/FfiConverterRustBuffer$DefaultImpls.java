/*
 * Turns a value into a native buffer: it sizes the value with allocationSize, allocates that many
 * bytes through the matrix_sdk library, checks the call status, then lets the converter's write
 * fill a big-endian view of the memory.
 */
package uniffi.matrix_sdk;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UnsignedKt;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
        long size = $this.allocationSize(value);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue buf = UniffiLib.INSTANCE.ffi_matrix_sdk_rustbuffer_alloc(size, status);
        Matrix_sdkKt.uniffiCheckCallStatus(status);
        Pointer data = buf.data;
        if (data != null) {
            try {
                ByteBuffer bbuf = data.getByteBuffer(0L, buf.capacity);
                // The converters' putInt and putDouble follow this byte order, so it must be set
                // before write runs.
                bbuf.order(ByteOrder.BIG_ENDIAN);
                $this.write(value, bbuf);
                // len records the bytes actually written, which can be fewer than capacity because
                // sizes are upper bounds.
                buf.writeField("len", Long.valueOf(bbuf.position()));
                return buf;
            } catch (Throwable e) {
                // Frees the native buffer before rethrowing, so a failed write does not leave it
                // allocated.
                RustBuffer.Companion.free(buf);
                throw e;
            }
        }
        // No memory was allocated behind the buffer
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + UnsignedKt.ulongToString(size, 10) + ")");
    }
}
