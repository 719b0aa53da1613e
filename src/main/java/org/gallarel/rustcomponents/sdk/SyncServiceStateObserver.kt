/*
 * Listener that uniffiCallbackInterfaceSyncServiceStateObserver delivers native calls to. It
 * declares only the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface SyncServiceStateObserver {
    fun `onUpdate`(`state`: SyncServiceState)
}
