/*
 * A list of ThreadListUpdate. Its wire form is not in the first commit; this is the plainest one
 * for the plainest ThreadListUpdate: a list of the root event ids, as FfiConverterSequenceString
 * writes it. read undoes write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeThreadListUpdate : FfiConverterRustBuffer<List<ThreadListUpdate>> {
    override fun read(buf: ByteBuffer): List<ThreadListUpdate> {
        return FfiConverterSequenceString.read(buf).map { ThreadListUpdate(it) }
    }

    override fun allocationSize(value: List<ThreadListUpdate>): Long {
        return FfiConverterSequenceString.allocationSize(value.map { it.rootEventId })
    }

    override fun write(value: List<ThreadListUpdate>, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.map { it.rootEventId }, buf)
    }
}
