package com.sylebex.data.schedule.timeslot.network

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.z
import retrofit2.b.f
import retrofit2.b.i
import retrofit2.b.s
import retrofit2.q

interface ScheduleTimeslotApi {

    /**
     * The conditional headers let the server answer without a body when the timeslot is unchanged.
     */
    @f(a = "schedule_timeslots/{id}")
    fun get(@s(a = "id") id: String, @i(a = "If-Modified-Since") ifModifiedSince: String, @i(a = "If-None-Match") ifNoneMatch: String): z<q<ApiResponse<Session>>>

    /**
     * Sends no conditional headers, so the full list is requested.
     */
    @f(a = "schedule_timeslots")
    fun getAll(): z<ApiResponse<List<Session>>>
}
