/*
 * Retrofit endpoints for creating and leaving chat channels under me/chat_channels. Both send
 * provider=pubnub unless the caller passes another value.
 */
package com.sylebex.data.chat.network

import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    @POST("me/chat_channels")
    fun createChannel(
        @Body participants: ChatChannelPost,
        @Query("provider") provider: String = "pubnub"
    ): Single<ApiResponse<ChannelDto>>

    /**
     * Leaving only signals completion or error, with no response body read.
     */
    @DELETE("me/chat_channels/{channel_id}/participation")
    fun leaveChannel(
        @Path("channel_id") channelId: String,
        @Query("provider") provider: String = "pubnub"
    ): Completable

}
