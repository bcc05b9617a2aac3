/*
 * Retrofit endpoint that POSTs the logout body to me/logout.
 */
package com.sylebex.data.logout.network

import com.sylebex.data.logout.model.LogoutPost
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LogoutApi {

    @POST("me/logout")
    fun logout(@Body body : LogoutPost) : Single<Unit>

}
