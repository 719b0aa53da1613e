package org.gallarel.rustcomponents.sdk;

import java.nio.ByteBuffer;

/**
 * A progress watcher crosses as the 8-byte handle of a foreign object. No watcher type exists on
 * this side (FfiConverterOptionalTypeProgressWatcher refuses any), so read gives the handle.
 */
public final class FfiConverterTypeProgressWatcher {
    public static final FfiConverterTypeProgressWatcher INSTANCE = new FfiConverterTypeProgressWatcher();

    public Object read(ByteBuffer buf) {
        return buf.getLong();
    }
}
