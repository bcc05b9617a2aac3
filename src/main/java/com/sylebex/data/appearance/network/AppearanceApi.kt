/*
 * Declares the Retrofit endpoints for appearances, each returning the raw Response wrapped in
 * ApiResponse so callers can read status and headers, with nullable conditional-request headers.
 */
package com.sylebex.data.appearance.network

import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AppearanceApi {

    @GET("appearances/{id}")
    fun get(@Path("id") id: String, @Header("If-Modified-Since") ifModifiedSince: String?, @Header("If-None-Match") ifNoneMatch: String?): Single<Response<ApiResponse<Appearance>>>

    @GET
    fun getAll(@Url url: String, @Query("per_page") lastFetch: Long, @Header("If-Modified-Since") ifModifiedSince: String?, @Header("If-None-Match") ifNoneMatch: String?): Observable<Response<ApiResponse<List<Appearance>>>>
}
