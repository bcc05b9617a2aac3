/*
 * Retrofit endpoint that GETs me/connections/{service} for one service name and returns the
 * ConnectionListResponse inside an ApiResponse as an Rx Single.
 */
package com.sylebex.data.connection.network

import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.connection.model.ConnectionListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ConnectionApi {

    @GET("me/connections/{service}")
    fun getConnections(
        @Path("service") service: String
    ): Single<ApiResponse<ConnectionListResponse>>
}
