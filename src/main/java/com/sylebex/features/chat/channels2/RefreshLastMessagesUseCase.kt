/*
 * Resyncs all channels and then updates channel messages, but only when the channel named by the
 * latest message key has no thread messages stored. Each key from GetChannelInfoUseCase is
 * switched to a single snapshot of that channel's thread messages. Each empty snapshot starts the
 * sync, which is followed by UpdateChannelMessagesUseCase with a null id list.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.chat.channels.ChannelSyncer
import io.reactivex.Completable
import io.reactivex.Observable

class RefreshLastMessagesUseCase(
        private val observableLastMessageEventUseCase: GetChannelInfoUseCase,
        private val chatProviderContract: MessageRepository,
        private val refreshAllChatChannelsUseCase: ChannelSyncer,
        private val refreshLastMessageUseCase: UpdateChannelMessagesUseCase,
) {

    fun refreshLastMessages(value: Unit): Completable {
        // Channels are only refreshed while no message of the channel is stored yet.
        return getAllMessageOfChannel()
                .filter(EmptyListFilter::isEmpty)
                .switchMapCompletable {
                    // A newer empty snapshot cancels a sync that is still running. The message
                    // update is deferred until the sync completes. Errors from either step are
                    // swallowed, so the outer stream keeps running.
                    refreshAllChatChannelsUseCase.syncChannels(Unit)
                            .andThen(Completable.defer { refreshLastMessageUseCase.updateChannelMessages(null) })
                            .onErrorComplete()
                }
    }

    private fun getAllMessageOfChannel(): Observable<List<RealmMessage>> {
        return observableLastMessageEventUseCase.getChannelInfo()
                .switchMap {
                    chatProviderContract.observeThreadMessages(it.channelId)
                            .take(1)
                }
    }

    private object EmptyListFilter {

        fun isEmpty(it: List<RealmMessage>) = it.isEmpty()
    }
}
