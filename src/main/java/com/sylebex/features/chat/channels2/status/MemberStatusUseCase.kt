/*
 * Merges two per-attendee streams, typing events and active-now updates, into one status. Typing
 * events are wrapped as Typing, and both streams start as Inactive so combineLatest emits at once.
 * Each new pair from either side is then resolved, with typing ahead of activity.
 */
package com.sylebex.features.chat.channels2.status

import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.features.channel.activenow.ActiveNowStatusUseCase
import com.sylebex.features.channel.typing.ChatTypingUpdates
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class MemberStatusUseCase(
    getTypingUpdatesUseCase: ChatTypingUpdates,
    getActiveNowUpdatesUseCase: ActiveNowStatusUseCase
) {

    private val typingUpdates = getTypingUpdatesUseCase
    private val activeNowUpdates = getActiveNowUpdatesUseCase

    fun observe(vararg param: String): Observable<out TypingStatus> {
        // Only the first id is used; calling with none throws.
        val attendeeId = param[0]
        return Observable.combineLatest(
            typingUpdates.getTypingUpdates(attendeeId).map(TypingMapper).startWith(TypingStatus.Inactive),
            activeNowUpdates.fetchActiveNow(attendeeId).startWith(TypingStatus.Inactive),
            BiFunction<TypingStatus, TypingStatus, TypingStatus> { typingStatus, activeNowStatus ->
                resolve(typingStatus, activeNowStatus)
            }
        )
    }

    private object TypingMapper : Function<ChannelEvent, TypingStatus> {
        override fun apply(it: ChannelEvent): TypingStatus = it.toTypingStatus()

        private fun ChannelEvent.toTypingStatus() = TypingStatus.Typing(this)
    }

    // Typing takes precedence over the active-now status
    private fun resolve(typingStatus: TypingStatus, activeNow: TypingStatus): TypingStatus {
        Timber.d("Calculation on thread: ${Thread.currentThread().name}")
        return when {
            // Example: a group-chat Typing event alongside Active fails the first two branches and
            // yields Active, because isTyping is false for group chats.
            typingStatus is TypingStatus.Inactive && activeNow is TypingStatus.Inactive -> {
                Timber.d("Both statuses are inactive")
                TypingStatus.Inactive
            }
            typingStatus.isTyping() -> {
                Timber.d("Member is typing")
                typingStatus
            }
            activeNow is TypingStatus.Active -> {
                Timber.d("Member is active")
                activeNow
            }
            else -> {
                Timber.d("Member is not active and not typing")
                TypingStatus.Inactive
            }
        }
    }


}
