/*
 * Events the voice-message player reacts to.
 */
package io.element.android.libraries.textcomposer.model

sealed interface VoiceMessagePlayerEvent {
    /**
     * Asks the player to seek to position, a fraction of the message's duration.
     */
    data class Seek(val position: Float) : VoiceMessagePlayerEvent
}
