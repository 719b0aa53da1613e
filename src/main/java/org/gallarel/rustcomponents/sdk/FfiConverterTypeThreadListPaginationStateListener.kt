/*
 * Holds the ThreadListPaginationStateListeners handed to the native side, by handle;
 * uniffiCallbackInterfaceThreadListPaginationStateListener finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeThreadListPaginationStateListener {
    val handleMap = UniffiHandleMap<ThreadListPaginationStateListener>()
}
