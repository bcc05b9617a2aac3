/*
 * Retrofit declaration of the GET locations endpoint, which returns the venue list wrapped in an
 * ApiResponse.
 */
package com.sylebex.data.location.network

import com.sylebex.core.models.venue.Venue
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface LocationApi {

    @GET("locations")
    fun getAll(): Single<ApiResponse<List<Venue>>>
}
