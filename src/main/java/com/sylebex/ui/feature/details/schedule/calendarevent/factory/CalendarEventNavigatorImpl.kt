/*
 * Runs calendar event navigation from one host activity. Both open methods take their intent from
 * the injected factory and differ only in the clearTop argument. close finishes the host activity.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory

import android.app.Activity

internal class CalendarEventNavigatorImpl(
    private val activity: Activity,
    private val calendarEventIntentFactory: CalendarEventIntentFactory
) : CalendarEventNavigator {
    override fun openCalendarEventClearingTop(calendarEventId: String) {
        activity.startActivity(calendarEventIntentFactory.createIntent(calendarEventId))
    }

    override fun openCalendarEvent(calendarEventId: String) {
        // Passing false leaves the intent's flags untouched, so activities above are not cleared.
        activity.startActivity(calendarEventIntentFactory.createIntent(calendarEventId, false))
    }

    override fun close() {
        activity.finish()
    }
}
