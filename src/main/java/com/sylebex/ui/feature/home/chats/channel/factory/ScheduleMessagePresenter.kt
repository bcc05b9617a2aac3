/*
 * Sends a Schedulable as a scheduled message for a channel on the IO scheduler. It logs the
 * attachment first, reports start, completion and failure through the nullable callbacks inherited
 * from MessageHandler, and keeps the subscription in the shared disposables.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.features.chat.ChatRepository
import io.reactivex.schedulers.Schedulers

class ScheduleMessagePresenter(private val chatController: ChatRepository,
                               firebaseAnalytic: ChatAnalyticsView)
    : MessageHandler<Schedulable>(firebaseAnalytic) {

    override fun sendMessage(channelId: String, message: Schedulable) {
        firebaseAnalyticTracker.logChatAttachmentSent(channelId, "Schedule")
        disposables.add(chatController.createScheduleMessage(channelId, message)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onStart?.invoke()
                }
                .subscribe({
                    onComplete?.invoke()
                }, {
                    onError?.invoke(it, message)
                }))
    }

    companion object

}
