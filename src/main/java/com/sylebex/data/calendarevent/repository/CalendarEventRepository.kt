package com.sylebex.data.calendarevent.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.schedule.Event
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.s
import io.reactivex.z
import java.util.Date

/**
 * Local event store. Write methods return Unit, so callers get no success or failure signal from
 * saving, updating or deleting.
 */
interface CalendarEventRepository : DiskDataSource {

    fun getEvent(id: String): s<Event>

    fun getEvents(
        criteria: String,
        pastFilterDate: Date
    ): s<out List<Event>>

    fun getEventsForDate(date: Date): s<out List<Event>>

    fun saveEvent(event: Event)

    /**
     * Takes the event as a String, unlike saveEvent.
     */
    fun updateEvent(id: String, event: String)

    fun saveEvents(events: List<Event>)

    fun getUpcomingEvents(todaysDate: Date): s<out List<Event>>

    fun getEventPage(eventCriterion: String): z<Optional<Event>>

    fun deleteEvent(id: String)

    fun removeCachedEvent(eventCriterion: String)
}
