/*
 * Declares three entry points: new event, new event with participants, or editing by id.
 */
package com.sylebex.ui.feature.calendarevent.di

interface CalendarEventNavigator {
    fun openNewEvent()
    fun openNewEventWithParticipants(participantIds: List<String>)
    fun openEditEvent(calendarEventId: String)
}
