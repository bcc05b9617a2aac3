/*
 * Unpins a calendar event by declining its invitation and then loading the updated item: a
 * Session's cached timeslot or an Event's details. The result is emitted as a Schedulable. Wrong
 * input types and missing ids become error Singles subscribed on the IO scheduler.
 */
package com.sylebex.domain.calendar.pin

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.domain.calendar.CalendarEventProviderContract
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UnpinCalendarEventUseCase(
    private val calendarEventProviderContract: CalendarEventProviderContract,
    private val timeslotProviderContract: ScheduleTimeslotProviderContract
) : SingleUseCase<Identified, Schedulable> {
    override fun execute(param: Identified): Single<Schedulable> {
        // Sessions use their linked calendar event's id and Events use their own id; the follow-up
        // lookup below uses param.id instead.
        val id: String? = when (param) {
            is Session -> param.calendarEvent?.id
            is Event -> param.id
            else -> {
                return Single.error<Schedulable>(Throwable("Cannot unpin calendar event for wrong type"))
                    .subscribeOn(Schedulers.io())

            }
        }

        // If the follow-up returns an empty Optional, value!! throws inside map and the Single
        // errors with NullPointerException.
        return if (id != null) {
            // The follow-up Single is created as soon as this chain is assembled, but it is only
            // subscribed after declineInvitation completes, so a decline error skips it. Sessions
            // are looked up by the session's own id, not by the calendar event id.
            calendarEventProviderContract.declineInvitation(id).andThen(
                when (param) {
                    is Session -> timeslotProviderContract.getCachedTimeslot(param.id)
                    is Event -> calendarEventProviderContract.getEventDetails(param.id)
                    else -> Single.error<Optional<Schedulable>>(Throwable("Cannot pin calendar event with null id"))
                }
            ).map { it.value!! }
        } else {
            Single.error<Schedulable>(Throwable("Cannot unpin calendar event with null id"))
                .subscribeOn(Schedulers.io())
        }
    }
}
