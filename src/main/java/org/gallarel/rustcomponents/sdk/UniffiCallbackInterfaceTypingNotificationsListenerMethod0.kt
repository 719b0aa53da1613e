/*
 * The JNA callback type of the native side's call into a TypingNotificationsListener (see
 * uniffiCallbackInterfaceTypingNotificationsListener): the handle the listener is registered
 * under, its argument in a buffer, a slot for a return value, and the call status to fill in.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceTypingNotificationsListenerMethod0 : Callback {
    fun callback(`uniffiHandle`: Long,`typingUserIds`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
