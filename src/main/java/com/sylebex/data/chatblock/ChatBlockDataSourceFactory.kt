/*
 * Supplies the chat block repository with its two data sources: a network source that wraps the
 * Retrofit ChatBlockApi, and a disk source that opens Realm with the given configuration.
 */
package com.sylebex.data.chatblock

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.chatblock.local.ChatBlockRepositoryImpl as ChatBlockApiDataSource
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource
import com.sylebex.data.chatblock.local.ChatBlockRealmDataSource
import com.sylebex.data.chatblock.network.ChatBlockApi
import io.realm.RealmConfiguration

class ChatBlockDataSourceFactory(
        private val chatBlockApi: ChatBlockApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>() {
    /**
     * Every read of this property, and of diskDataSource, builds a new instance, so callers that
     * need one shared source must keep the instance themselves.
     */
    override val networkDataSource: ChatBlockNetworkDataSource get() = createNetworkDataSource()

    override val diskDataSource: ChatBlockLocalDataSource get() = createLocalDataSource()

    fun createNetworkDataSource(): ChatBlockApiDataSource = ChatBlockApiDataSource(chatBlockApi)

    fun createLocalDataSource(): ChatBlockRealmDataSource = ChatBlockRealmDataSource(realmConfiguration)
}
