/*
 * Navigation for calendar event screens: open with or without clearing top, or close.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory

interface CalendarEventNavigator {
    fun openCalendarEventClearingTop(calendarEventId: String)
    fun openCalendarEvent(calendarEventId: String)
    fun close()
}
