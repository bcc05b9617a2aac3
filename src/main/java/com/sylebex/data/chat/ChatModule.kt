package com.sylebex.data.chat

import com.apollographql.apollo.ApolloClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.data.chat.impl.ApolloChatRepository
import com.sylebex.data.chat.impl.ChatApiRepository
import com.sylebex.data.chat.impl.ChatRepository
import com.sylebex.data.chat.network.ChatApi
import com.sylebex.data.chat.network.ChatApolloService
import com.sylebex.data.chat.pubnub.PubNubConfigFactory
import com.sylebex.data.chat.pubnub.uuid.UuidFormatter
import com.sylebex.data.remoteconfig.RemoteConfigRepository
import retrofit2.Retrofit

class ChatModule {

    fun provideChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    fun provideChatApolloApi(apolloClient: ApolloClient): ChatApolloService {
        return ChatApolloService(apolloClient)
    }

    /**
     * The subscribe key comes before the publish key; swapping them silently breaks the PubNub
     * setup.
     * The origin is the "pubNubOrigin" setting of [remoteConfig], read when a configuration is made: the factory
     * is made at the app's start, before the fetched settings are activated.
     */
    fun providePubNubConfig(formatter: UuidFormatter, remoteConfig: FirebaseRemoteConfig) =
        PubNubConfigFactory(
            "YOUR_PUBNUB_SUBSCRIBE_KEY",
            "YOUR_PUBNUB_PUBLISH_KEY",
            formatter,
            { RemoteConfigRepository(remoteConfig).getPubNubOrigin() }
        )

    fun provideChatRepository(chatApi: ChatApi): ChatRepository {
        return ChatApiRepository(chatApi)
    }

    /**
     * This returns the same type as the REST repository, so injection must tell the two apart.
     */
    fun provideApolloChatRepository(chatApolloApi: ChatApolloService): ChatRepository {
        return ApolloChatRepository(chatApolloApi)
    }

    companion object
}
