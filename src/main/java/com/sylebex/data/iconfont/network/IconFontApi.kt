/*
 * Declares a GET to a full URL the caller supplies; Retrofit leaves out either conditional header
 * when its value is null.
 */
package com.sylebex.data.iconfont.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface IconFontApi {
    @GET("")
    fun downloadIconFont(@Url url: String, @Header("If-Modified-Since") ifModifiedSince: String?, @Header("If-None-Match") ifNoneMatch: String?): Call<ResponseBody>
}
