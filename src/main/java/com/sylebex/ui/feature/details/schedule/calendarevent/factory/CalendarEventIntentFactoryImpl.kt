/*
 * Turns a calendar event id into an intent from CalendarEventActivity.createIntent. When asked, it
 * also marks that intent to clear activities above an existing instance.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory

import android.content.Context
import android.content.Intent

import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity

internal class CalendarEventIntentFactoryImpl(_context: Context) : CalendarEventIntentFactory {
    private val context: Context = _context

    override fun createIntent(id: String, clearTop: Boolean): Intent {
        val intent = CalendarEventActivity.createIntent(context, id)
        // Assigning flags replaces any flags the intent already carried, so CLEAR_TOP is left as
        // the only flag.
        if (clearTop) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return intent
    }
}
