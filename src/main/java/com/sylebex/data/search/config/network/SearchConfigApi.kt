package com.sylebex.data.search.config.network

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.z
import retrofit2.b.f

interface SearchConfigApi {
    /**
     * Single endpoint that returns the search config inside an ApiResponse envelope.
     */
    @f(a = "me/algolia")
    fun fetch(): z<ApiResponse<SearchConfig>>
}
