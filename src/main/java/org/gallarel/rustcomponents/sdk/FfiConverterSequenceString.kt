/*
 * This package's list of strings (the rich-text composer's has the same wire form): a 4-byte
 * count, then each string as a 4-byte byte length and its UTF-8 bytes. read undoes write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            val byteArr = ByteArray(buf.getInt())
            buf.get(byteArr)
            byteArr.toString(Charsets.UTF_8)
        }
    }

    // Three bytes per UTF-16 char bound any UTF-8 encoding.
    override fun allocationSize(value: List<String>): Long {
        return 4L + value.sumOf { it.length * 3L + 4L }
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            val byteBuf = Charsets.UTF_8.newEncoder().run {
                onMalformedInput(CodingErrorAction.REPORT)
                encode(CharBuffer.wrap(it))
            }
            buf.putInt(byteBuf.limit())
            buf.put(byteBuf)
        }
    }
}
