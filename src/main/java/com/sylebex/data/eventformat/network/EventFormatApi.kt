package com.sylebex.data.eventformat.network

import com.sylebex.core.models.eventformat.Label
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface EventFormatApi {
    /**
     * Relative to the Retrofit base URL, so the call goes to the configured host.
     */
    @GET("event_formats")
    fun getAll(): Single<ApiResponse<List<Label>>>
}
