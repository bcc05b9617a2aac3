/*
 * Builds the Intents for profile-related screens by calling each target activity's createIntent
 * helper with the stored Context. Attendance and own-profile requests both open DetailsActivity
 * and differ only in the DetailsType passed. Attendance requests also pass the id and the mock
 * flag.
 */
package com.sylebex.ui.feature.details.navigation.intents

import android.content.Context
import android.content.Intent
import com.sylebex.ui.deeplink.DetailsType
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import com.sylebex.ui.feature.settings.SettingsActivity

class DefaultIntentFactory(
        private val context: Context
) : IntentFactory {

    override fun attendanceIntent(attendanceId: String?, shouldMock: Boolean): Intent {
        // attendanceId may be null and is passed through unchanged.
        return DetailsActivity.createIntent(context, DetailsType.ATTENDANCE, attendanceId, shouldMock)
    }

    override fun meIntent(): Intent {
        return DetailsActivity.createIntent(context, DetailsType.ME)
    }

    override fun mutualConnectionsIntent(id: String): Intent {
        return MutualConnectionsActivity.createIntent(context, id)
    }

    override fun connectionsIntent(): Intent {
        return ConnectionsActivity.createIntent(context)
    }

    override fun settingsIntent(): Intent {
        return SettingsActivity.createIntent(context)
    }
}
