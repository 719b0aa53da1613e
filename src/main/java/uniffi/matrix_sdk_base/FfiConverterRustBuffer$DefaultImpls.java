/*
 * Performs the same lowering as the matrix_sdk package but allocates through the matrix_sdk_base
 * library and checks the status with that package's helper. Values are sized, allocated, written
 * big-endian, and trimmed by setting len, and the buffer is released if writing fails.
 */
package uniffi.matrix_sdk_base;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.UnsignedKt;

/**
 * Lowers a value into a buffer allocated through the matrix_sdk_base library, sized by
 * allocationSize.
 */
public abstract class FfiConverterRustBuffer$DefaultImpls {
    /**
     * Takes the converter explicitly as $this, so any FfiConverterRustBuffer can reuse this shared
     * default body.
     */
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
        long size = $this.allocationSize(value);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue buf = UniffiLib.INSTANCE.ffi_matrix_sdk_base_rustbuffer_alloc(size, status);
        // Status is checked before data is read, so a failed allocation surfaces as an error
        // instead of a null dereference.
        Matrix_sdk_baseKt.uniffiCheckCallStatus(status);
        Pointer data = buf.data;
        if (data != null) {
            try {
                ByteBuffer bbuf = data.getByteBuffer(0L, buf.capacity);
                // Big-endian must be set before write so that multi-byte fields come out in the
                // expected byte order.
                bbuf.order(ByteOrder.BIG_ENDIAN);
                $this.write(value, bbuf);
                // Uses writeField so the new len is written into the structure's native memory,
                // not only the Java field.
                buf.writeField("len", Long.valueOf(bbuf.position()));
                return buf;
            } catch (Throwable e) {
                // Without this free, a throwing write would leave the allocated native memory
                // unreleased.
                RustBuffer.Companion.free(buf);
                throw e;
            }
        }
        // No memory was allocated behind the buffer
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + UnsignedKt.ulongToString(size, 10) + ")");
    }
}
