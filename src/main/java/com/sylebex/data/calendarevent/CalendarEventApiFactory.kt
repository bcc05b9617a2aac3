/*
 * Builds the Retrofit implementation of the calendar event API from a given Retrofit instance.
 */
package com.sylebex.data.calendarevent

import com.sylebex.data.calendarevent.network.CalendarEventApi
import retrofit2.Retrofit

class CalendarEventApiFactory {
    fun createApi(retrofit: Retrofit): CalendarEventApi = retrofit.create<CalendarEventApi>(CalendarEventApi::class.java)
}
