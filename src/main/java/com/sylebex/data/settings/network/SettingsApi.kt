/*
 * Retrofit endpoints for the current user's settings: GET reads them wrapped in ApiResponse, and
 * PATCH sends a Settings body and reports only completion or error.
 */
package com.sylebex.data.settings.network

import com.sylebex.core.models.settings.Settings
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface SettingsApi {
    @GET("me/settings")
    fun get(): Single<ApiResponse<Settings>>

    @PATCH("me/settings")
    fun save(@Body settings: Settings): Completable
}
