/*
 * Loads one channel's info from the chat repository on the io scheduler.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.features.chat.ChatRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChatChannelLoader(private val chatControllerContract: ChatRepository) {

    fun fetchChannel(vararg param: String): Observable<ChatMessage> {
        // Only the first id is used. Extra ids are ignored, and an empty call throws
        // ArrayIndexOutOfBoundsException.
        return param[0]
                .let { channelId ->
                    chatControllerContract.getChannelInfo(channelId)
                            .subscribeOn(Schedulers.io())
                }
    }
}
