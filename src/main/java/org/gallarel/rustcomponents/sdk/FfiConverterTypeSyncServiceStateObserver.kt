/*
 * Holds the SyncServiceStateObservers handed to the native side, by handle;
 * uniffiCallbackInterfaceSyncServiceStateObserver finds the listener to call here.
 */
package org.gallarel.rustcomponents.sdk

internal object FfiConverterTypeSyncServiceStateObserver {
    val handleMap = UniffiHandleMap<SyncServiceStateObserver>()
}
