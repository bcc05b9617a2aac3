/*
 * Logs a debug line when FCM token registration completes.
 */
package com.sylebex.features.notifications.firebase

object MessagingRegisteredCallback: io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.d("FCM token registered")
    }
}
