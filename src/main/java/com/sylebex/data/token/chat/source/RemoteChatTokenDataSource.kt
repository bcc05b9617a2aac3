/*
 * Fetches chat tokens over the network. The channel is sent as the request's nonce, the call runs
 * on the IO scheduler, and each response is unwrapped to its data.
 */
package com.sylebex.data.token.chat.source

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.token.chat.network.ChatTokenApi
import com.sylebex.data.token.chat.network.ChatTokenRequest
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class RemoteChatTokenDataSource(private val chatTokenApi: ChatTokenApi) : ChatTokenDataSource {
    override fun fetchChatToken(channel: String?, provider: String?): Flowable<ChatToken> {
        return chatTokenApi
            .get(ChatTokenRequest(channel, provider))
            .subscribeOn(Schedulers.io())
            .map { response -> response.data }

    }
}
