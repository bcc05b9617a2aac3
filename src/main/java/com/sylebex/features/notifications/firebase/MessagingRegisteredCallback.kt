package com.sylebex.features.notifications.firebase

object MessagingRegisteredCallback: io.reactivex.functions.Action {
    /**
     * Success action for registerPushToken in FirebaseMessagingService.
     */
    override fun run() {
        d.a.a.a("FCM token registered")
    }
}
