/*
 * Refreshes the channels in one snapshot from the message repository. For each channel it fetches
 * the last message with its message actions and attaches that message as the channel's image. It
 * then saves the channel with Append and the actions to the action repository, and runs the
 * per-channel message update. Channels pass through flatMapSingle, so fetches run concurrently and
 * results arrive in completion order. The Completable finishes after every per-channel update has
 * finished.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.chat.messaging.UpdateChatChannelsMessagesUseCase
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.data.chat.pubnub.action.ChatActionRepositoryImpl
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UpdateChannelMessagesUseCase(
        private val chatProviderContract: MessageRepository,
        private val messageActionDataSourceProvider: ChatActionRepositoryImpl,
        private val updateChatChannelsMessagesUseCase: UpdateChatChannelsMessagesUseCase,
) {

    fun updateChannelMessages(channelIds: List<String>?): Completable {
        // Only the first list is used, so later database changes do not start another round.
        return chatProviderContract.observeMessages(channelIds)
                .take(1)
                .subscribeOn(Schedulers.io())
                .flatMapIterable(ChannelListToIterable::toIterable)
                .flatMapSingle { channel ->
                    // A channel whose message actions cannot be fetched is kept without actions.
                    fetchMessageActions(channel)
                            .onErrorReturnItem(Pair(channel, listOf<MessageAction>()))
                }
                .doOnNext { (channel, actions) ->
                    chatProviderContract.saveMessage(channel, MessageProviderContract.SyncMode.Append)
                    // Both saves run before the per-channel update, and a save that throws fails
                    // the whole Completable.
                    messageActionDataSourceProvider.saveMessageActions(actions)
                }
                .map(ChannelFromPairMapper::getChannel)
                .flatMapCompletable { channel ->
                    updateChatChannelsMessagesUseCase.execute(channel.id)
                }
    }

    private fun fetchMessageActions(channel: ChatMessage): Single<Pair<ChatMessage, List<MessageAction>>> {
        return chatProviderContract.fetchLastMessageWithActions(channel).map(ChannelMessageMapper(channel)::attachMessageActions)
    }

    private class ChannelMessageMapper(private val channel: ChatMessage) {

        /**
         * When no last message is returned, the channel keeps its current image. The channel
         * object is changed in place, not copied.
         */
        fun attachMessageActions(it: Pair<RealmMessage?, List<MessageAction>>): Pair<ChatMessage, List<MessageAction>> {
            val (message, actions) = it
            message?.let { channel.image = it }
            return Pair(channel, actions)
        }
    }

    private object ChannelListToIterable {

        fun toIterable(it: List<ChatMessage>): Iterable<ChatMessage> = it
    }

    private object ChannelFromPairMapper {

        fun getChannel(it: Pair<ChatMessage, List<MessageAction>>): ChatMessage = it.first
    }
}
