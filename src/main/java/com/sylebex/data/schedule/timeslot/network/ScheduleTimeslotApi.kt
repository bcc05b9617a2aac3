/*
 * Retrofit endpoints for schedule timeslots: a single timeslot fetched with optional
 * conditional-request headers, and the full list fetched without them.
 */
package com.sylebex.data.schedule.timeslot.network

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.Response

interface ScheduleTimeslotApi {

    /**
     * The whole Response is returned so callers can read the status code and headers, not only the
     * body, when the validators are sent.
     */
    @GET("schedule_timeslots/{id}")
    fun get(@Path("id") id: String, @Header("If-Modified-Since") ifModifiedSince: String?, @Header("If-None-Match") ifNoneMatch: String?): Single<Response<ApiResponse<Session>>>

    @GET("schedule_timeslots")
    fun getAll(): Single<ApiResponse<List<Session>>>
}
