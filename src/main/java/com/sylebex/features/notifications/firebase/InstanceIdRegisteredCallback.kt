package com.sylebex.features.notifications.firebase

object InstanceIdRegisteredCallback : io.reactivex.functions.Action {
    /**
     * Success action for registerPushToken in FirebaseInstanceIdService.
     */
    override fun run() {
        d.a.a.a("FCM token registered")
    }
}
