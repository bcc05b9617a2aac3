package com.sylebex.data.token.fcm.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation; the path is resolved against the Retrofit instance's base
 * URL.
 */
interface FcmTokenApi {

    /**
     * Sends the fcm token to the api.
     *
     * @param fcmTokenRequest token data
     */
    @POST("me/devices")
    fun register(@Body fcmTokenRequest: FcmTokenRequest): Completable
}
