/*
 * Logs a debug line when FCM token registration completes.
 */
package com.sylebex.features.notifications.firebase

object InstanceIdRegisteredCallback : io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.d("FCM token registered")
    }
}
