/*
 * Creates a group chat from a given list of attendances, stores it and opens it, as a Completable
 * that does nothing until subscribed. It runs the same chain as AttendanceChannelAssigner without
 * the id lookup, for callers that already hold the attendances.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ChatChannelCreator(private val chatProviderContract: MessageRepository,
                         private val channelRouter: ChannelRouter) {

    /**
     * The created channel is passed to saveChannel with SyncMode.Overwrite, and the router is chained
     * after that step.
     */
    fun createChannels(value: List<Attendance>) = chatProviderContract.createGroupChat(value)
            .doOnSuccess(Consumer { channel: ChatMessage ->
                chatProviderContract.saveMessage(channel, MessageProviderContract.SyncMode.Overwrite)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(Function { channel: ChatMessage ->
                Completable.defer {
                    // Runs on the main thread after observeOn. defer builds this Completable only
                    // when it is subscribed, once per created channel.
                    Completable.fromAction { channelRouter.openChannel(channel.id) }
                }
            })
}
