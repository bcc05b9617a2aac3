/*
 * Declares the Retrofit endpoints for the current user's chat blocks: list and create share one
 * path, and delete targets one block by its id.
 */
package com.sylebex.data.chatblock.network

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.chatblock.ChatBlockPost
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatBlockApi {

    @GET("me/chat_blocks")
    fun getAll(): Single<ApiResponse<List<BlockedUser>>>

    @POST("me/chat_blocks")
    fun blockAttendeance(@Body profile: ChatBlockPost): Single<ApiResponse<BlockedUser>>

    /**
     * Returns Completable, so only success or failure is reported.
     */
    @DELETE("me/chat_blocks/{chat_block_id}")
    fun unblockAttendance(@Path("chat_block_id") id: String): Completable
}
