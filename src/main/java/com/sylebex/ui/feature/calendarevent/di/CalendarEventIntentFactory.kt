/*
 * Builds the intents that open the calendar event create and edit activity, either with
 * preselected participants or with a meeting id to edit, and sets FLAG_ACTIVITY_CLEAR_TOP on each.
 */
package com.sylebex.ui.feature.calendarevent.di

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity

class CalendarEventIntentFactory(private val context: Context) : CalendarEventIntentFactoryContract {

    override fun createIntent(participantIds: List<String>): Intent {
        // Assigning flags replaces any flags already on the intent rather than OR-ing into them.
        return CalendarEventCreateEditActivity
            .createIntentWithParticipants(context, participantIds)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    }

    override fun createIntent(meetingId: String): Intent {
        return CalendarEventCreateEditActivity
            .createIntentWithMeetingId(context, meetingId)
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
    }
}
