/*
 * Wraps the calendar event fetcher's full refresh as a Job whose work is the Completable returned
 * by refresh(Unit).
 */
package com.sylebex.domain.calendar.refresh

import com.sylebex.domain.calendar.CalendarEventFetcher
import com.sylebex.domain.jobs.job.Job
import io.reactivex.Completable

class RefreshAllCalendarEventsAction(private val refreshAllCalendarEventsUseCase: CalendarEventFetcher) :
    Job() {

    override fun createJob(): Completable {
        return refreshAllCalendarEventsUseCase.refresh(Unit)
    }

}
