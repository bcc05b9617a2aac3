/*
 * Declares one Retrofit GET endpoint, content_themes, emitting a single ApiResponse that wraps a
 * list of Conference models.
 */
package com.sylebex.data.contenttheme.network

import com.sylebex.core.models.contenttheme.Conference
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ContentThemeApi {

    @GET("content_themes")
    fun getAll(): Single<ApiResponse<List<Conference>>>

}
