package uniffi.matrix_sdk_crypto;

import java.nio.ByteBuffer;

/**
 * Converts values to the bytes of a native buffer. Each converter sizes and writes its values;
 * lowering into a newly allocated buffer is shared by all of them.
 */
public interface FfiConverterRustBuffer<KotlinType> {
    long allocationSize(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);
}
