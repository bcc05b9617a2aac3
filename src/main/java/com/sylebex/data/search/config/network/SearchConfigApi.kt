/*
 * Retrofit endpoint that fetches the search config, wrapped in an API response, as a Single.
 */
package com.sylebex.data.search.config.network

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SearchConfigApi {
    @GET("me/algolia")
    fun fetch(): Single<ApiResponse<SearchConfig>>
}
