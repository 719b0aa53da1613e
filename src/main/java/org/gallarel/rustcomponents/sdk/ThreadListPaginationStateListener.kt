/*
 * Listener that uniffiCallbackInterfaceThreadListPaginationStateListener delivers native calls to.
 * It declares only the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface ThreadListPaginationStateListener {
    fun `onUpdate`(`state`: uniffi.matrix_sdk_ui.ThreadListPaginationState)
}
