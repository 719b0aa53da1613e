/*
 * Handles an optional ProgressWatcher only in its absent form. A null value sizes to one byte and
 * writes a single 0 byte, and a 0 flag reads back as null. A present value given to size, write or
 * read ends in an IllegalStateException, and so does a lift whose decoded result is not null.
 */
package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeProgressWatcher implements FfiConverterRustBuffer<Object> {
    public static final FfiConverterOptionalTypeProgressWatcher INSTANCE = new FfiConverterOptionalTypeProgressWatcher();

    @Override
    public long allocationSize(Object value) {
        if (value == null) {
            return 1L;
        }
        throw new IllegalStateException();
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        // The buffer is decoded through the default lift helper, and only a null result is
        // returned.
        if (FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rustBuffer) == null) {
            return null;
        }
        throw new IllegalStateException();
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        if (value == null) {
            byteBuffer.put((byte) 0);
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public Object read(ByteBuffer byteBuffer) {
        if (byteBuffer.get() == 0) {
            return null;
        }
        // The watcher is read before the exception is thrown, and its result is discarded.
        FfiConverterTypeProgressWatcher.INSTANCE.read(byteBuffer);
        throw new IllegalStateException();
    }
}
