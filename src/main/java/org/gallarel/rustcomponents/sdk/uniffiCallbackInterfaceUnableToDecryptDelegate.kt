/*
 * Reports an unable-to-decrypt event from native code to the delegate stored under the handle. The
 * info buffer is lifted into an UnableToDecryptInfo and passed to onUtd. Exceptions are not
 * rethrown. They set the call status code and attach the stack trace as a UTF-8 RustBuffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object uniffiCallbackInterfaceUnableToDecryptDelegate {
    internal object `onUtd` : UniffiCallbackInterfaceUnableToDecryptDelegateMethod0 {
        override fun callback(`uniffiHandle`: Long,`info`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val tracker = FfiConverterTypeUnableToDecryptDelegate.handleMap.get(`uniffiHandle`)
            val makeCall = { -> 
                tracker.
                        `onUtd`(
                    FfiConverterTypeUnableToDecryptInfo.liftFromRustBuffer(`info`)
        ,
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
                // The code is set before encoding and allocation, so it stays set even if one of
                // those later steps throws.
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    onMalformedInput(CodingErrorAction.REPORT)
                    encode(CharBuffer.wrap(message))
                }
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                uniffiCallStatus.error_buf = rbuf
            }
        }
    }

}
