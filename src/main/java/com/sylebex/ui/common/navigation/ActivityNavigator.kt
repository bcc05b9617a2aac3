/*
 * Starts activities with a back stack built from the given intents, in order.
 */
package com.sylebex.ui.common.navigation

import android.app.Activity
import android.content.Intent
import androidx.core.app.TaskStackBuilder

class ActivityNavigator(private val activity: Activity) {

    /**
     * The last intent ends up on top, and the earlier ones are the screens Back returns to.
     */
    fun startWithBackStack(vararg intents: Intent) {
        val stackBuilder = TaskStackBuilder.create(activity)
        intents.forEach { stackBuilder.addNextIntent(it) }
        activity.startActivities(stackBuilder.intents)
    }
}
