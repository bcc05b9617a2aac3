/*
 * Declares Retrofit endpoints for attendance records and their mutual connections, each returning
 * an RxJava type. The single-record and paged calls send HTTP conditional-request headers and
 * return the raw Response, so the caller sees status and headers. The two connection calls return
 * only the decoded body.
 */
package com.sylebex.data.attendance.network

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.data.base.response.ApiResponse
import io.realm.RealmList
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AttendanceApi {

    /**
     * Retrofit leaves out a header whose value is null, so a null lastModified or etag sends a
     * plain, unconditional request.
     */
    @GET("attendances/{id}")
    fun get(
            @Path("id") attendanceId: String,
            @Query("personalise") personalise: Boolean,
            @Header("If-Modified-Since") lastModified: String?,
            @Header("If-None-Match") etag: String?
    ): Single<Response<ApiResponse<Attendance>>>

    @GET
    fun getAll(
            @Url url: String,
            @Query("per_page") perPage: Long,
            @Header("If-Modified-Since") lastModified: String?,
            @Header("If-None-Match") etag: String?
    ): Observable<Response<ApiResponse<List<Attendance>>>>

    @GET("attendances/{id}/mutual_attendee_connections")
    fun getAllMutualAttendeeConnections(@Path("id") attendanceId: String): Single<ApiResponse<RealmList<Attendance>>>

    @GET("attendances/{id}/mutual_social_connections")
    fun getAllMutualSocialConnections(
            @Path("id") attendanceId: String
    ): Single<ApiResponse<List<User>>>

    companion object
}
