/*
 * Wraps updateMessageStatus for one message in a Completable that makes the call only on
 * subscription, on the io scheduler, and logs once it finishes. An exception thrown by the call
 * becomes the Completable's error, and the log is skipped.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MessageStatusMarker(
    chatProviderContract: MessageRepository) {

    private val chatProvider = chatProviderContract

    fun markMessageRead(value: String): Completable {
        return Completable.fromAction(Action { chatProvider.updateMessageStatus(value) })
            .doOnComplete(StatusMarkLogger)
            .subscribeOn(Schedulers.io())
    }

    private object StatusMarkLogger : Action {
        override fun run() {
            Timber.d("Finished marking status of message")
        }

    }
}
