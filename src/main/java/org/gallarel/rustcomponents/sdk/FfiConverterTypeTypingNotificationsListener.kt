/*
 * Holds the TypingNotificationsListeners handed to the native side, by handle;
 * uniffiCallbackInterfaceTypingNotificationsListener finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeTypingNotificationsListener {
    val handleMap = UniffiHandleMap<TypingNotificationsListener>()
}
