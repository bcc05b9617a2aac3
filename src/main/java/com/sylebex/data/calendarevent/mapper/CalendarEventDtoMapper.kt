/*
 * Converts event data into the PutBody that the remote update call takes, copying six fields one
 * for one: title, description, start and end times, location name and location id.
 */
package com.sylebex.data.calendarevent.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.schedule.Event

class CalendarEventDtoMapper : Converter<Event.EventData, Event.PutBody> {
    override fun convert(from: Event.EventData): Event.PutBody {
        return Event.PutBody(
                title = from.title,
                description = from.description,
                startTime = from.startTime,
                endTime = from.endTime,
                locationName = from.locationName,
                locationId = from.locationId
        )
    }
}
