/*
 * One-step move to another screen; ActivityNotificationNavigator does it by starting an activity.
 */
package com.sylebex.ui.feature.notification.factories

interface NotificationNavigator {
    fun navigate()
}
