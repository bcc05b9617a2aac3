/*
 * Declares one Intent builder for each profile-related destination that the profile navigator
 * starts.
 */
package com.sylebex.ui.feature.details.navigation.intents

import android.content.Intent

interface IntentFactory {

    fun connectionsIntent(): Intent

    fun mutualConnectionsIntent(attendanceId: String): Intent

    fun attendanceIntent(attendanceId: String?, shouldMock: Boolean): Intent

    fun meIntent(): Intent

    fun settingsIntent(): Intent
}
