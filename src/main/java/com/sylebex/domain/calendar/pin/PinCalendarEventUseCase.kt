/*
 * Pins a calendar event by accepting its invitation and then refreshing the event. Only Session
 * and Event inputs are handled; any other type, or a null id, yields an erroring Completable.
 */
package com.sylebex.domain.calendar.pin

import com.sylebex.core.models.Identified
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.calendar.CalendarEventProviderContract
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PinCalendarEventUseCase(
    private val calendarEventProviderContract: CalendarEventProviderContract
) {
    fun pinCalendarEvent(value: Identified): Completable {
        // A Session uses its linked calendar event's id, so a Session without one falls into the
        // null-id error below.
        val id = when (value) {
            is Session -> value.calendarEvent?.id
            is Event -> value.id
            else -> return Completable.error(Throwable("Cannot pin calendar event for wrong type"))
                .subscribeOn(Schedulers.io())
        }

        return if (id != null) {
            // defer postpones the refreshEvent call until acceptance completes, so it never runs
            // if accepting fails.
            return calendarEventProviderContract.acceptInvitation(id).andThen(
                Completable.defer { calendarEventProviderContract.refreshEvent(id) }
            )
        } else {
            Completable.error(Throwable("Cannot pin calendar event with null id"))
                .subscribeOn(Schedulers.io())
        }
    }
}
