/*
 * Starts the event screen from the given activity, taking each intent from the injected factory.
 */
package com.sylebex.ui.feature.calendarevent.di

import android.app.Activity

class CalendarEventNavigatorImpl(
    private val activity: Activity,
    private val intentFactory: CalendarEventIntentFactoryContract
) : CalendarEventNavigator {

    override fun openNewEvent() {
        // The no-argument call resolves to the list overload through its default, so a new event
        // opens with an empty participant list.
        activity.startActivity(intentFactory.createIntent())
    }

    override fun openNewEventWithParticipants(participantIds: List<String>) {
        activity.startActivity(intentFactory.createIntent(participantIds))
    }

    override fun openEditEvent(calendarEventId: String) {
        // A String argument selects the meeting-id overload rather than the participant list one.
        activity.startActivity(intentFactory.createIntent(calendarEventId))
    }
}
