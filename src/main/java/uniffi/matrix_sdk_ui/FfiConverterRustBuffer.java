package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;

/**
 * Converts values out of the bytes of a native buffer; the converters of this package only read.
 */
public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf);
}
