package com.sylebex.data.schedule.track

import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import retrofit2.r

class ScheduleTrackApiFactory {

    /**
     * The Retrofit instance is supplied by the caller, not built here.
     */
    fun createApi(retrofit: r) : ScheduleTrackApi {
        return retrofit.a(ScheduleTrackApi::class.java)
    }
}
