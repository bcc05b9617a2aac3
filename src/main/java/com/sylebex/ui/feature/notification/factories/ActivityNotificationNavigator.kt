/*
 * Launches whatever intent the injected factory builds, using the activity it was given, each time
 * navigate is called.
 */
package com.sylebex.ui.feature.notification.factories

import android.app.Activity

class ActivityNotificationNavigator(
        private val _activity: Activity,
        private val _notificationIntentFactory: NotificationIntentFactory
) : NotificationNavigator {
    override fun navigate() {
        _activity.startActivity(_notificationIntentFactory.createIntent())
    }

}
