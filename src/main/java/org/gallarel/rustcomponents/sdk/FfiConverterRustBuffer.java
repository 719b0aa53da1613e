package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

/**
 * Converts values to and from the bytes of a native buffer. A converter implements the members
 * it uses; lifting a value out of a native buffer is shared by all of them.
 */
public interface FfiConverterRustBuffer<KotlinType> {
    default long allocationSize(KotlinType value) {
        throw new UnsupportedOperationException(getClass().getName() + " does not size values");
    }

    default void write(KotlinType value, ByteBuffer buf) {
        throw new UnsupportedOperationException(getClass().getName() + " does not write values");
    }

    default KotlinType read(ByteBuffer buf) {
        throw new UnsupportedOperationException(getClass().getName() + " does not read values");
    }

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    default KotlinType lift(RustBuffer.ByValue rbuf) {
        return liftFromRustBuffer(rbuf);
    }
}
