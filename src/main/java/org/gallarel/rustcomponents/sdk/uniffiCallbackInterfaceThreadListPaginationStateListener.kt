/*
 * Forwards a thread-list pagination state from native code to the listener stored under the
 * handle. The state arrives as a RustBuffer type from the uniffi.matrix_sdk_ui package and is
 * lifted by that package's converter INSTANCE. The error buffer written on failure comes from this
 * package's RustBuffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import uniffi.matrix_sdk_ui.FfiConverterTypeThreadListPaginationState

public object uniffiCallbackInterfaceThreadListPaginationStateListener {
    internal object `onUpdate` : UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: uniffi.matrix_sdk_ui.RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeThreadListPaginationStateListener.handleMap.get(`uniffiHandle`)
            // The cast to ThreadListPaginationState also runs inside the lambda. A
            // ClassCastException is therefore caught and reported like any other Exception.
            val makeCall = { -> 
                uniffiObj.
                        `onUpdate`(
                    FfiConverterTypeThreadListPaginationState.INSTANCE.liftFromRustBuffer(`state`) as uniffi.matrix_sdk_ui.ThreadListPaginationState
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
                uniffiCallStatus.code = 2
                val byteBuf = Charsets.UTF_8.newEncoder().run {
                    // With REPORT, encode throws on malformed input, such as an unpaired
                    // surrogate, instead of substituting a replacement character.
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
