/*
 * Builds the Retrofit implementation of ScheduleTrackApi from a configured Retrofit instance.
 */
package com.sylebex.data.schedule.track

import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import retrofit2.Retrofit

class ScheduleTrackApiFactory {

    fun createApi(retrofit: Retrofit) : ScheduleTrackApi {
        return retrofit.create(ScheduleTrackApi::class.java)
    }
}
