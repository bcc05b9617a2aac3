/*
 * Posts a WebAppLogin to the relative auth path, serializing uuid under that key, and completes on
 * success without reading a response body.
 */
package com.sylebex.data.webapp.network

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface WebAppApi {

    @POST("auth")
    fun login(@Body loginRequest: WebAppLogin): Completable

    data class WebAppLogin(
        @SerializedName("uuid")
        val uuid: String? = null
    )

}
