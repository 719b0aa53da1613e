/*
 * Listener that uniffiCallbackInterfaceUnableToDecryptDelegate delivers native calls to. It
 * declares only the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface UnableToDecryptDelegate {
    fun `onUtd`(`info`: UnableToDecryptInfo)
}
