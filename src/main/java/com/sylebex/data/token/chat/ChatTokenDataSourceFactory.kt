/*
 * Supplies the chat token data source. The contract method always returns a new remote source
 * bound to the given ChatTokenApi, and there is no local source.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.source.ChatTokenDataSource
import com.sylebex.data.token.chat.source.RemoteChatTokenDataSource
import com.sylebex.data.token.chat.network.ChatTokenApi

class ChatTokenDataSourceFactory(private val chatTokenApi: ChatTokenApi) : ChatTokenDataSourceFactoryContract {
    override fun createDataSource(): ChatTokenDataSource {
        return createRemoteDataSource()
    }

    fun createRemoteDataSource(): RemoteChatTokenDataSource =
        RemoteChatTokenDataSource(chatTokenApi)
}
