/*
 * Listener that uniffiCallbackInterfaceTypingNotificationsListener delivers native calls to. It
 * declares only the method that file calls.
 */
package org.gallarel.rustcomponents.sdk

interface TypingNotificationsListener {
    fun `call`(`typingUserIds`: List<String>)
}
