/*
 * Retrofit interface for the tracks endpoint, which returns the tags wrapped in ApiResponse.
 */
package com.sylebex.data.tracktype.network

import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface TrackTypeApi {

    @GET("tracks")
    fun getTrackTypes(): Single<ApiResponse<List<Tag>>>

}
