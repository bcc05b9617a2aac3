package com.sylebex.data.connection.network

import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.connection.model.ConnectionListResponse
import io.reactivex.z
import retrofit2.b.f
import retrofit2.b.s

interface ConnectionApi {

    /**
     * The service argument fills the path, so "x" requests me/connections/x.
     */
    @f("me/connections/{service}")
    fun getConnections(
        @s("service") service: String
    ): z<ApiResponse<ConnectionListResponse>>
}
