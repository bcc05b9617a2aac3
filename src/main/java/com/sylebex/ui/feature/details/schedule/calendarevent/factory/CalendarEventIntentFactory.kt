/*
 * Builds the intent that opens one calendar event by its id, clearing top by default.
 */
package com.sylebex.ui.feature.details.schedule.calendarevent.factory

import android.content.Intent

interface CalendarEventIntentFactory {
    fun createIntent(id: String, clearTop: Boolean = true): Intent
}
