package com.sylebex.data.token.fcm

import io.reactivex.Completable

/**
 * Sends the device push token to the backend and records what was sent.
 */
interface PushTokenRegistry {
    fun registerPushToken(): Completable

    fun saveRegistration(isSent: Boolean, token: String)
}
