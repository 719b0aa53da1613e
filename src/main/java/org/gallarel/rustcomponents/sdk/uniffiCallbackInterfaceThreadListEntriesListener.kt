/*
 * Delivers a batch of thread-list updates from native code to the Kotlin listener stored under the
 * given handle. The diff buffer is lifted into a sequence of updates and passed to onUpdate in a
 * single call. Exceptions from lifting or from the listener are caught and written back into the
 * call status rather than thrown.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object uniffiCallbackInterfaceThreadListEntriesListener {
    internal object `onUpdate` : UniffiCallbackInterfaceThreadListEntriesListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `diff`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeThreadListEntriesListener.handleMap.get(`uniffiHandle`)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeThreadListUpdate.lift(`diff`),
                )
            }
            try {
                makeCall()
            } catch (e: kotlin.Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val message = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(message))
                }
                // limit() is the encoded byte count because encode returns a buffer at position 0.
                // So the message "abc" allocates 3 bytes and "é" allocates 2.
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

}
