/*
 * Receives new FCM tokens and saves each one through PushTokenRegistry. When a non-blank auth
 * value is stored, it also registers the token and logs whether registration succeeded or failed.
 */
package com.sylebex.features.notifications.firebase

import com.sylebex.application.CilabsApplication
import com.sylebex.data.token.fcm.PushTokenRegistry
import com.sylebex.domain.storage.StringStoreContract
import javax.inject.Inject

class FirebaseInstanceIdService: com.google.firebase.messaging.FirebaseMessagingService() {
    @Inject
    lateinit var authTokenProviderContract: StringStoreContract

    @Inject
    lateinit var tokenProviderContract: PushTokenRegistry

    override fun onCreate() {
        // The lateinit fields are injected here, before any token callback reads them.
        super.onCreate()
        (application as CilabsApplication).applicationComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        tokenProviderContract.saveRegistration(false, token)

        // With a blank stored auth value, the token is only saved, not registered.
        if (authTokenProviderContract.storedValue.isNotBlank()) {
            tokenProviderContract.registerPushToken()
                .subscribe(InstanceIdRegisteredCallback, InstanceIdErrorLogger)
        }
    }
}
