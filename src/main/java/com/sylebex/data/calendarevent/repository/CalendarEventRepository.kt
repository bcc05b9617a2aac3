/*
 * Declares the local store for calendar events. Its event queries return Observable streams, its
 * page lookup returns a Single, and its saves, updates and deletions are plain calls that return
 * nothing.
 */
package com.sylebex.data.calendarevent.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.schedule.Event
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface CalendarEventRepository : DiskDataSource {

    fun getEvent(id: String): Observable<Event>

    fun getEvents(
        criteria: String?,
        pastFilterDate: Date?
    ): Observable<out List<Event>>

    fun getEventsForDate(date: Date?): Observable<out List<Event>>

    fun saveEvent(event: Event)

    fun updateEvent(id: String, event: String)

    fun saveEvents(events: List<Event>)

    fun getUpcomingEvents(todaysDate: Date?): Observable<out List<Event>>

    /**
     * This is the only read that yields a Single, so it emits one Optional value instead of a
     * stream of updates.
     */
    fun getEventPage(eventCriterion: String): Single<Optional<Event>>

    fun deleteEvent(id: String)

    fun removeCachedEvent(eventCriterion: String)
}
