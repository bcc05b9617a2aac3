package com.sylebex.data.eventformat.network

import com.sylebex.core.models.eventformat.Label
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

internal interface EventFormatApi {
    /**
     * An absolute URL here takes precedence over the Retrofit base URL.
     */
    @GET("https://api.conference.example/event_formats")
    fun getAll(): Single<ApiResponse<List<Label>>>
}
