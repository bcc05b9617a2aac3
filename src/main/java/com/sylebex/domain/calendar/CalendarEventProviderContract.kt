/*
 * Declares calendar event operations, combining job creation, reset and list provision with event
 * queries, creation, updates and invitation responses. Reads return Observables or Singles, while
 * writes with no value return Completable.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.models.Optional
import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.base.JobCreator
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface CalendarEventProviderContract : JobCreator, Resettable, ListProvider<Event> {
    /**
     * Calling this without a date passes null; the other two date-filtered queries follow the same
     * rule.
     */
    fun getEvents(date: Date? = null): Observable<out List<Event>>

    fun getEvent(id: String): Observable<Event>

    fun getAllMeetings(userId: String?, date: Date? = null): Observable<out List<Event>>

    fun getAllPublicAvailable(date: Date? = null): Observable<out List<Event>>

    /**
     * An Optional inside a Single lets an event that may be absent come back as a value.
     */
    fun getEventDetails(id: String): Single<Optional<Event>>

    fun createEvent(eventData: Event.EventData): Single<Event>

    fun acceptInvitation(invitationId: String): Completable

    fun declineInvitation(invitationId: String): Completable

    fun ignoreInvitation(invitationId: String): Completable

    fun updateEvent(id: String, eventData: Event.EventData): Single<Event>

    fun syncEvents(): Completable

    fun refreshEvent(id: String): Completable
}
