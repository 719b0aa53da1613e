/*
 * The JNA callback type of the native side's call into a SyncServiceStateObserver (see
 * uniffiCallbackInterfaceSyncServiceStateObserver): the handle the listener is registered under,
 * its argument in a buffer, a slot for a return value, and the call status to fill in.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSyncServiceStateObserverMethod0 : Callback {
    fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
