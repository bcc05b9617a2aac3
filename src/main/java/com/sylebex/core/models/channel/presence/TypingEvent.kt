/*
 * Sealed typing event; only TypingStarted exists, carrying its channel id.
 */
package com.sylebex.core.models.channel.presence

sealed class TypingEvent {

    abstract val channelId: String

    class TypingStarted(override val channelId: String): TypingEvent()
}
