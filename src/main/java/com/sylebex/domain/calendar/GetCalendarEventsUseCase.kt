/*
 * Streams lists of meetings from the provider for one given string.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.models.schedule.Event
import io.reactivex.Observable

class GetCalendarEventsUseCase(
    private val calendarEventProviderContract: CalendarEventProviderContract
) {

    fun fetchCalendarEvents(vararg param: String): Observable<out List<Event>> {
        // Only the first argument is used; calling with none throws.
        return calendarEventProviderContract.getAllMeetings(param[0])
    }



}
