/*
 * Carries out profile navigation by getting an Intent from one of two factories and starting it
 * from the held Activity. In-app screens come from the profile intent factory, and external
 * profile links come from the system factory's URL view intent. The current user, read from the
 * user provider, decides whether an attendance opens as the user's own profile.
 */
package com.sylebex.ui.feature.details.navigation.intents

import android.app.Activity
import com.sylebex.core.models.social.NetworkType
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.feature.helper.SystemIntentFactory

class ActivityProfileNavigator(
        private val activity: Activity,
        private val profileIntentFactory: IntentFactory,
        private val systemIntentFactory: SystemIntentFactory,
        private val userProviderContract: UserProviderContract
) : ProfileNavigator {

    override fun openMyProfile() {
        activity.startActivity(profileIntentFactory.meIntent())
    }

    override fun openAttendance(attendanceId: String?, shouldMock: Boolean) {
        // if attendanceId equals to that of the current user, simply open the current user profile
        if (userProviderContract.getCurrentUser()?.id == attendanceId) {
            openMyProfile()
        } else {
            activity.startActivity(profileIntentFactory.attendanceIntent(attendanceId, shouldMock))
        }
    }

    override fun openConnections()  {
        activity.startActivity(profileIntentFactory.connectionsIntent())
    }

    override fun openMutualConnections(attendanceId: String) {
        activity.startActivity(profileIntentFactory.mutualConnectionsIntent(attendanceId))
    }

    override fun openExternalProfile(provider: NetworkType, profileUrl: String) {
        // TODO not doing anything with the given 'provider'
        activity.startActivity(systemIntentFactory.createUrlViewIntent(profileUrl))
    }

    override fun openSettings() {
        activity.startActivity(profileIntentFactory.settingsIntent())
    }

    /**
     * Ends the hosting Activity, which is the screen every other method here starts from.
     */
    override fun close() {
        activity.finish()
    }
}
