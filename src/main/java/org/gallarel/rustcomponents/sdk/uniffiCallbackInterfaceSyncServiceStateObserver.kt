/*
 * Carries a sync-service state update from native code to a Kotlin observer. The observer is
 * looked up in the converter's handleMap by the handle, the state is lifted out of the RustBuffer,
 * and the observer's onUpdate is called with it. Any Exception thrown along the way is not
 * rethrown. Instead it is written into the call status as a code plus a UTF-8 error buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

public object uniffiCallbackInterfaceSyncServiceStateObserver {
    internal object `onUpdate` : UniffiCallbackInterfaceSyncServiceStateObserverMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSyncServiceStateObserver.handleMap.get(`uniffiHandle`)
            // The lift runs inside the lambda, so a failure to decode the state is caught below
            // the same way as a failure in the observer itself.
            val makeCall = { -> 
                uniffiObj.
                        `onUpdate`(
                    FfiConverterTypeSyncServiceState.liftFromRustBuffer(`state`)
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
