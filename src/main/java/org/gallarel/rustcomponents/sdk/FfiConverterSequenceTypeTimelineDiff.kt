/*
 * A list of TimelineDiff. Its wire form is not in the first commit; this is the plainest one for
 * the plainest TimelineDiff: a list of the event ids, as FfiConverterSequenceString writes it.
 * read undoes write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTimelineDiff : FfiConverterRustBuffer<List<TimelineDiff>> {
    override fun read(buf: ByteBuffer): List<TimelineDiff> {
        return FfiConverterSequenceString.read(buf).map { TimelineDiff(it) }
    }

    override fun allocationSize(value: List<TimelineDiff>): Long {
        return FfiConverterSequenceString.allocationSize(value.map { it.eventId })
    }

    override fun write(value: List<TimelineDiff>, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.map { it.eventId }, buf)
    }
}
