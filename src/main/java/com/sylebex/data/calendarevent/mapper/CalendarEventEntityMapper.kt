/*
 * Converts event data into the PostBody that the remote create call takes, copying the same six
 * fields as the PutBody mapper without changing any of them.
 */
package com.sylebex.data.calendarevent.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.schedule.Event

class CalendarEventEntityMapper : Converter<Event.EventData, Event.PostBody> {
    override fun convert(from: Event.EventData): Event.PostBody {
        return Event.PostBody(
                title = from.title,
                description = from.description,
                startTime = from.startTime,
                endTime = from.endTime,
                locationName = from.locationName,
                locationId = from.locationId
        )
    }
}
