package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * Converts values to and from the bytes of a native buffer: the size a value may take, writing
 * it, reading it back, and lifting it out of a buffer the native side returned.
 */
public interface FfiConverterRustBuffer<KotlinType> {
    long allocationSize(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    KotlinType read(ByteBuffer buf);

    KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf);
}
