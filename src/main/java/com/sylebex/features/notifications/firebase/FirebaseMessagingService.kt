/*
 * Handles FCM callbacks. New tokens are saved and, if an auth value is stored, registered.
 * Incoming messages are dropped while no auth value is stored. Otherwise each message is converted
 * to a Notification2 and handed to the first of the two injected NotificationService fields whose
 * onConfigChanged accepts it.
 */
package com.sylebex.features.notifications.firebase

import com.sylebex.application.CilabsApplication
import com.sylebex.data.remoteMessageToNotification
import com.sylebex.data.token.fcm.PushTokenRegistry
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.notifications.NotificationService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    @Inject
    lateinit var authTokenProviderContract: StringStoreContract

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    lateinit var tokenProviderContract: PushTokenRegistry

    @Inject
    lateinit var notificationFirebaseService: NotificationService

    override fun onCreate() {
        // Injection must run here, before any callback touches the lateinit fields; reading one
        // earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        (application as CilabsApplication).applicationComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        tokenProviderContract.saveRegistration(false, token)

        if (authTokenProviderContract.storedValue.isNotBlank()) {
            tokenProviderContract.registerPushToken()
                .subscribe(MessagingRegisteredCallback, MessagingErrorLogger)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A blank stored auth value discards the message before it is converted.
        if (authTokenProviderContract.storedValue.isBlank())
            return

        val notification = remoteMessage.remoteMessageToNotification()
        // onConfigChanged works as a filter: the second service is asked only when the first
        // declines, so at most one show call happens per message.
        if (notificationService.onConfigChanged(notification)) {
            notificationService.show(notification)
        } else if (notificationFirebaseService.onConfigChanged(notification)) {
            notificationFirebaseService.show(notification)
        }
    }
}
