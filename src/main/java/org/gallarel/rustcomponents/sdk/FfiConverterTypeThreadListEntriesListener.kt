/*
 * Holds the ThreadListEntriesListeners handed to the native side, by handle;
 * uniffiCallbackInterfaceThreadListEntriesListener finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeThreadListEntriesListener {
    val handleMap = UniffiHandleMap<ThreadListEntriesListener>()
}
