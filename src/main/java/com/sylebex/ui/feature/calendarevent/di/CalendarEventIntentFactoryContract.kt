/*
 * Declares how callers get create and edit intents, and the list overload defaults to no
 * participants.
 */
package com.sylebex.ui.feature.calendarevent.di

import android.content.Intent

interface CalendarEventIntentFactoryContract {
    fun createIntent(participantIds: List<String> = emptyList()): Intent
    fun createIntent(meetingId: String): Intent
}
