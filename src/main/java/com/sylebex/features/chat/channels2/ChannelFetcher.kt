/*
 * Observes the stored thread messages for a set of channel ids, scoped to the current chat
 * provider's upper-cased name, with the work subscribed on the io scheduler.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.data.chat.PubNubSource
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChannelFetcher(private val chatProviderContract: MessageRepository,
                     private val chatServiceSelectionController: PubNubSource) {

    fun fetchChannels(vararg param: ChannelFetchParam): Observable<List<ChatMessage>> {
        // Only the first param is read; calling with none throws ArrayIndexOutOfBoundsException.
        return param[0]
                .channelsIds
                .let { channelIds ->
                    chatProviderContract.observeThreadMessagesByIds(chatServiceSelectionController.getProviderName().toUpperCase(), channelIds)
                            .subscribeOn(Schedulers.io())
                }
    }

    data class ChannelFetchParam(val channelsIds: List<String>)
}
