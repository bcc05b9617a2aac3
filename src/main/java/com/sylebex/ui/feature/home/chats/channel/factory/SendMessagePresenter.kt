/*
 * Sends a plain text message to a channel on the IO scheduler and reports start, completion and
 * failure through the inherited nullable callbacks. Unlike the schedule presenter, it logs no
 * analytics event.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.features.chat.ChatRepository
import io.reactivex.schedulers.Schedulers

class SendMessagePresenter(private val chatController: ChatRepository,
                           firebaseAnalytic: ChatAnalyticsView)
    : MessageHandler<String>(firebaseAnalytic) {

    override fun sendMessage(channelId: String, message: String) {
        disposables.add(chatController.sendTextMessage(channelId, message)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onStart?.invoke()
                }
                .subscribe({
                    onComplete?.invoke()
                }, {
                    // The error callback also receives the text that failed to send.
                    onError?.invoke(it, message)
                }))
    }

    companion object
}
