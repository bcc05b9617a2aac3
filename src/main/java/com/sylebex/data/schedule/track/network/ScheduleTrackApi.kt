/*
 * Declares the Retrofit endpoints that fetch all schedule tracks and, for one track, its timeslot
 * sessions, each as an RxJava Single.
 */
package com.sylebex.data.schedule.track.network

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.response.ApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ScheduleTrackApi {

    @get:GET("schedule_tracks")
    val all: Single<ApiResponse<List<Track>>>

    /**
     * Returns the whole Response so callers can read the status and headers; Retrofit leaves out a
     * header whose value is null, so passing nulls sends an unconditional request.
     */
    @GET("schedule_tracks/{timeslot_track_id}/schedule_timeslots")
    fun getAllTimeslots(
        @Path("timeslot_track_id") id: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
        @Header("If-None-Match") ifNoneMatch: String?
    ): Single<Response<ApiResponse<List<Session>>>>
}
