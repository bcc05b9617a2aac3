/*
 * Returns the same FirebaseNotificationService typed as one of its interfaces, so a single
 * instance can be supplied wherever a ChannelListListener or SessionDisposable is expected.
 */
package com.sylebex.features.notifications.firebase

import com.sylebex.data.session.SessionDisposable
import com.sylebex.features.alerts.ChannelListListener

class FirebaseServiceAdapter {

    fun asNotificationService(firebaseNotificationService: FirebaseNotificationService): ChannelListListener {
        return firebaseNotificationService
    }

    fun asSessionService(firebaseNotificationService: FirebaseNotificationService): SessionDisposable {
        return firebaseNotificationService
    }

    companion object
}
