/*
 * Retrofit endpoint that POSTs a ChatTokenRequest to me/chat_token and streams back the token
 * wrapped in ApiResponse.
 */
package com.sylebex.data.token.chat.network

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatTokenApi {
    @POST("me/chat_token")
    fun get(@Body chatTokenRequest: ChatTokenRequest): Flowable<ApiResponse<ChatToken>>
}
