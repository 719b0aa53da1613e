/*
 * UnableToDecryptInfo on the wire. Its form is not in the first commit; this is the plainest one
 * for the plainest UnableToDecryptInfo: the event id as a 4-byte byte length and its UTF-8 bytes.
 * read undoes write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object FfiConverterTypeUnableToDecryptInfo : FfiConverterRustBuffer<UnableToDecryptInfo> {
    override fun read(buf: ByteBuffer): UnableToDecryptInfo {
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return UnableToDecryptInfo(byteArr.toString(Charsets.UTF_8))
    }

    // Three bytes per UTF-16 char bound any UTF-8 encoding.
    override fun allocationSize(value: UnableToDecryptInfo): Long {
        return value.eventId.length * 3L + 4L
    }

    override fun write(value: UnableToDecryptInfo, buf: ByteBuffer) {
        val byteBuf = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value.eventId))
        }
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
