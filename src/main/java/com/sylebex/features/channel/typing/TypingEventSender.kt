/*
 * Asks the repository to send a typing-started signal for the given value and logs after the
 * returned Completable completes successfully.
 */
package com.sylebex.features.channel.typing

import com.sylebex.features.chat.ChatRepository
import io.reactivex.Completable
import timber.log.Timber

class TypingEventSender(
    private val chatControllerContract: ChatRepository
) {
    fun sendTyping(value: String): Completable =
        chatControllerContract.sendTypingStarted(value)
            .doOnComplete { Timber.d("Typing event sent") }
}
