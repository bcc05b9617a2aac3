/*
 * Reuses RefreshListUseCase for events, with the calendar event provider as its source.
 */
package com.sylebex.domain.calendar

import com.sylebex.core.models.schedule.Event
import com.sylebex.domain.cache.base.RefreshListUseCase

class CalendarEventFetcher(
    calendarEventProviderContract: CalendarEventProviderContract
) : RefreshListUseCase<Event>(calendarEventProviderContract)
