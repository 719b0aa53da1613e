package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one value out of a buffer the native side filled, then gives the buffer back to it.
 */
public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> $this, RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.data.getByteBuffer(0L, rbuf.len);
        // Both sides read and write big-endian.
        byteBuf.order(ByteOrder.BIG_ENDIAN);
        try {
            KotlinType item = $this.read(byteBuf);
            // The value must use the whole buffer; bytes left over mean the two sides disagree.
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_matrix_sdk_ui_rustbuffer_free(rbuf, status);
            Matrix_sdk_uiKt.uniffiCheckCallStatus(status);
        }
    }
}
