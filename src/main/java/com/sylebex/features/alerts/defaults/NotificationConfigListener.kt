/*
 * Callback for pushing a new notification config to a listener.
 */
package com.sylebex.features.alerts.defaults

interface NotificationConfigListener {
    fun onConfigChanged(config: NotificationConfigType)
}
