/*
 * Retrofit endpoint that posts an app-link body to a full URL passed with each call and completes
 * without returning any response content.
 */
package com.sylebex.data.links

import com.sylebex.core.models.applinks.AppLinksRequestBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AppLinkApi {
    @POST
    fun post(@Url location: String, @Body resourceAuthBody: AppLinksRequestBody): Completable
}
