package com.sylebex.data.responsestatuses.network

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ResponseStatusApi {

    /**
     * Relative to the Retrofit base URL, so the call goes to the configured host.
     */
    @get:GET("response_statuses")
    val all: Single<ApiResponse<List<Category>>>
}
