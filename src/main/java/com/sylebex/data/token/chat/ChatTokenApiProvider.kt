/*
 * Builds the Retrofit implementation of ChatTokenApi from a supplied Retrofit instance.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.network.ChatTokenApi
import retrofit2.Retrofit

class ChatTokenApiProvider {
    fun createChatTokenApi(retrofit: Retrofit): ChatTokenApi = retrofit.create(ChatTokenApi::class.java)
}
