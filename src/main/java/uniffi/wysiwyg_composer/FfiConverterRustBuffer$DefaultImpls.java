package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * Reads a value out of a buffer the native side returned, then frees the buffer. The value must
 * take up the buffer's whole length.
 */
public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> $this, RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        byteBuf.getClass();
        try {
            KotlinType item = $this.read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("Bytes left over in the buffer after lifting a value");
            }
            return item;
        } finally {
            RustBuffer.Companion.free(rbuf);
        }
    }
}
