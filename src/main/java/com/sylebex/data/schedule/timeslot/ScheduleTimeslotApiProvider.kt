/*
 * Builds the timeslot API implementation from whichever Retrofit instance the caller passes in.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import retrofit2.Retrofit

class ScheduleTimeslotApiProvider {

    fun createApi(retrofit: Retrofit): ScheduleTimeslotApi {
        return retrofit.create(ScheduleTimeslotApi::class.java)
    }
}
