/*
 * SyncServiceState on the wire. Its form is not in the first commit; this is the plainest one, the
 * one this package's enums use: a 4-byte ordinal+1. read undoes write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSyncServiceState : FfiConverterRustBuffer<SyncServiceState> {
    override fun read(buf: ByteBuffer): SyncServiceState {
        return SyncServiceState.values()[buf.getInt() - 1]
    }

    override fun allocationSize(value: SyncServiceState): Long = 4L

    override fun write(value: SyncServiceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
