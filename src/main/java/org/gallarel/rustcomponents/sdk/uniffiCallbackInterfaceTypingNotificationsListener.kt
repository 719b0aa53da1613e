/*
 * Hands the list of typing user IDs from native code to the notifications listener registered
 * under the handle. It calls the listener's call method with the lifted string sequence.
 * Exceptions from lifting or from the listener are caught and encoded into the call status error
 * buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object uniffiCallbackInterfaceTypingNotificationsListener {
    internal object `call` : UniffiCallbackInterfaceTypingNotificationsListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`typingUserIds`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeTypingNotificationsListener.handleMap.get(`uniffiHandle`)
            val makeCall = { -> 
                uniffiObj.
                        `call`(
                    FfiConverterSequenceString.lift(`typingUserIds`)
        ,
                )
                    }
            try {
                makeCall()
            } catch (e: kotlin.Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val message = try {
                    // Building the trace is itself guarded. If it throws, an empty message is sent
                    // and the allocated buffer has zero bytes.
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(message))
                }
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                // The !! throws NullPointerException if asByteBuffer returns null. Otherwise put
                // copies every remaining encoded byte into the buffer.
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

}
