/*
 * Listener that uniffiCallbackInterfaceThreadListEntriesListener delivers native calls to. It
 * declares only the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface ThreadListEntriesListener {
    fun `onUpdate`(`diff`: List<ThreadListUpdate>)
}
