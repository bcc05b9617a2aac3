/*
 * Builds the Retrofit implementation of ChatBlockApi from the Retrofit instance passed in.
 */
package com.sylebex.data.chatblock

import com.sylebex.data.chatblock.network.ChatBlockApi
import retrofit2.Retrofit

class ChatBlockApiProvider {
    fun provideChatBlockApi(retrofit: Retrofit): ChatBlockApi = retrofit.create(ChatBlockApi::class.java)
}
