/*
 * Retrofit interface for the current user's scan requests. One GET lists them wrapped in an
 * ApiResponse. Two PUT calls accept or reject one request by id, each sending a ScanResponseBody
 * and reporting only completion or error.
 */
package com.sylebex.data.me.contacts.requests.network

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactsRequestApi {

    @GET("me/scan_requests")
    fun getAll(): Single<ApiResponse<List<InvitationResponse>>>

    @PUT("me/scan_requests/{id}/accept")
    fun accept(
        @Path("id")
        id: String,
        @Body
        body: ScanResponseBody
    ): Completable

    @PUT("me/scan_requests/{id}/reject")
    fun reject(
        @Path("id")
        id: String,
        @Body
        body: ScanResponseBody
    ): Completable

}
