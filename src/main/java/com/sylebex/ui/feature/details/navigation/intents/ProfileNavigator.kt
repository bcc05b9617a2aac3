/*
 * Declares the navigation actions a profile screen can trigger, from opening profiles, connections
 * and settings to closing itself.
 */
package com.sylebex.ui.feature.details.navigation.intents

import com.sylebex.core.models.social.NetworkType

interface ProfileNavigator {

    fun openMyProfile()

    fun openSettings()

    fun openConnections()

    fun openMutualConnections(attendanceId: String)

    fun openExternalProfile(provider: NetworkType, profileUrl: String)

    fun openAttendance(attendanceId: String?, shouldMock: Boolean)

    fun close()
}
