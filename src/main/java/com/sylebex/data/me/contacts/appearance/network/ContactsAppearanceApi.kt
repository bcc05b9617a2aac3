/*
 * Retrofit endpoints for scan appearances. getAll fetches every record wrapped in an ApiResponse.
 * accept and reject send a PUT for one id, passed in the path and given a ScanResponseBody; the
 * returned Completable finishes when the call succeeds.
 */
package com.sylebex.data.me.contacts.appearance.network

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactsAppearanceApi {

    @GET("me/scans_appearances")
    fun getAll(): Single<ApiResponse<List<AttendanceRecord>>>

    @PUT("me/scans_appearances/{scans_appearance_id}/accept")
    fun accept(
            @Path("scans_appearance_id") scanId: String,
            @Body body: ScanResponseBody
    ): Completable

    @PUT("me/scans_appearances/{scans_appearance_id}/reject")
    fun reject(
            @Path("scans_appearance_id") scanId: String,
            @Body body: ScanResponseBody
    ): Completable

}
