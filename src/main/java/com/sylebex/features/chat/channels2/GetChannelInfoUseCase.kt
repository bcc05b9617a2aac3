/*
 * Turns each latest message from the message repository into a numbered channel key built from
 * that message's channel sid and index, giving callers a stream of keys that follows the most
 * recent message.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.chat.channelkey.ChannelKey
import io.reactivex.Observable

class GetChannelInfoUseCase(
        private val chatProviderContract: MessageRepository,
) {

    fun getChannelInfo(vararg param: String): Observable<ChannelKey.NumberedChannelKey> {
        return chatProviderContract.observeLatestMessage()
                .map(ChannelInfoMapper::mapToChannelInfo)
    }

    private object ChannelInfoMapper {

        fun mapToChannelInfo(realmChannel: RealmMessage) = ChannelKey.NumberedChannelKey(
                realmChannel.channelSid,
                realmChannel.index
        )
    }
}
