/*
 * Picks the data source for one day's schedule from the query's flags. It returns meetings,
 * calendar events, public available events, or sessions filtered by the query.
 */
package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable
import java.util.Date

class CalendarScheduleUseCase(
    private val calendarEventProviderContract: CalendarEventProviderContract,
    private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract,
    private val userProviderContract: UserProviderContract,
) {

  class ScheduleQuery(val query: ScheduleQueryParams, val date: Date)

  fun getSchedule(vararg params: ScheduleQuery): Observable<out List<Schedulable>> {
    /**
     * Only the first query is used and any later ones are ignored. A call with no arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    val param1 = params[0]

    return schedule(param1.query, param1.date)
  }

  private fun schedule(
      query: ScheduleQueryParams,
      date: Date
  ): Observable<out List<Schedulable>> {
    // This is evaluated before the when, so every branch, not only meetings, throws
    // NullPointerException when there is no current user.
    val userId = userProviderContract.getCurrentUser()!!.id
    // The first true flag wins. For example, a query with both isMeetingsOnly and
    // isCalendarEventOnly set gets meetings only.
    return when {
      query.isMeetingsOnly -> calendarEventProviderContract.getAllMeetings(userId, date)
      query.isCalendarEventOnly -> calendarEventProviderContract.getEvents(date)
      query.isPublicAvailableCalendarEventOnly -> calendarEventProviderContract.getAllPublicAvailable(date)
      else -> scheduleTimeslotProviderContract.getByDateAndFilter(date, query)
    }
  }
}
