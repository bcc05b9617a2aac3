/*
 * Sends the device's FCM token to the server unless the stored flag says it was already sent. If
 * the flag is clear, it fetches the token from FirebaseMessaging and registers it. On success it
 * stores the flag and the token via saveRegistration. Both sources are created lazily from the
 * factory.
 */
package com.sylebex.data.token.fcm

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.token.fcm.repository.FcmTokenPreferences
import com.sylebex.data.token.fcm.repository.FcmTokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import timber.log.Timber

class PushTokenRegistryImpl(
    dataSourceFactory: DataSourceFactory<FcmTokenRepository, FcmTokenPreferences>
) : PushTokenRegistry {
    private val tokenDataSource: FcmTokenRepository by lazy {
        dataSourceFactory.networkDataSource
    }

    private val sentStatusDataSource: FcmTokenPreferences by lazy {
        dataSourceFactory.diskDataSource
    }

    override fun registerPushToken(): Completable {
        // The flag is read when registerPushToken is called, not when the returned Completable is
        // subscribed.
        return if (sentStatusDataSource.isTokenSent()) {
            Timber.d("Push notifications already registered")
            Completable.complete()
        } else {
            Completable.create { emitter ->
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        emitter.setDisposable(tokenDataSource
                            .registerFcmToken(token)
                            .subscribe({
                                // On success, the flag is stored before completion is signalled.
                                // On any error nothing is saved, so a later call tries again.
                                saveRegistration(true, token)
                                emitter.onComplete()
                            }, { error ->
                                emitter.onError(error)
                            }))
                    }.addOnFailureListener { exception ->
                        emitter.onError(exception)
                    }
            }
        }
    }
    override fun saveRegistration(isSent: Boolean, token: String) {
        sentStatusDataSource.setTokenSent(isSent)
        sentStatusDataSource.setFcmToken(token)
    }
}
