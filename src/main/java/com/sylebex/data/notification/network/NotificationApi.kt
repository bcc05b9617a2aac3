/*
 * Retrofit endpoints for the user's push campaigns: getAll fetches the list wrapped in
 * ApiResponse, and setOpen sends an OpenNotificationPut body without a response payload.
 */
package com.sylebex.data.notification.network

import com.sylebex.core.models.notification.Notification2
import com.sylebex.core.models.notification.OpenNotificationPut
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationApi {
    @GET("me/push_campaigns")
    fun getAll(): Single<ApiResponse<List<Notification2>>>

    @PUT("me/push_campaigns/open")
    fun setOpen(@Body body: OpenNotificationPut): Completable
}
