/*
 * Passes timeline diffs from native code to a Kotlin timeline listener. The handle selects the
 * listener from the handleMap, the diff buffer is lifted into a sequence of diffs, and onUpdate
 * receives the whole sequence at once. Failures are reported through the call status with an error
 * buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object uniffiCallbackInterfaceTimelineListener {
    internal object `onUpdate` : UniffiCallbackInterfaceTimelineListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`diff`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val listener = FfiConverterTypeTimelineListener.handleMap.get(`uniffiHandle`)
            val makeCall = { -> 
                listener.
                        `onUpdate`(
                    FfiConverterSequenceTypeTimelineDiff.lift(`diff`)
        ,
                )
                    }
            // Only kotlin.Exception is caught here. An Error such as OutOfMemoryError is not
            // caught and propagates out of this method.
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
                // The allocation is sized from limit(), which counts UTF-8 bytes rather than
                // characters.
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

}
