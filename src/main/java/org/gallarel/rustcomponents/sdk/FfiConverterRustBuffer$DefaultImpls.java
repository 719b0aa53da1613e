package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

/**
 * Reads one value out of a buffer the native side filled, then gives the buffer back to it.
 */
public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> $this, RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = $this.read(byteBuf);
            // The value must use the whole buffer; bytes left over mean the two sides disagree.
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.free(rbuf);
        }
    }
}
