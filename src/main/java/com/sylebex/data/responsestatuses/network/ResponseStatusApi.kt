package com.sylebex.data.responsestatuses.network

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ResponseStatusApi {

    /**
     * An absolute URL here overrides the Retrofit base URL.
     */
    @get:GET("https://api.conference.example/response_statuses")
    val all: Single<ApiResponse<List<Category>>>
}
