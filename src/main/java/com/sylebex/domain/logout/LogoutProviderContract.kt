/*
 * Declares a logout call that takes the FCM token and returns a Completable.
 */
package com.sylebex.domain.logout

import io.reactivex.Completable

interface LogoutProviderContract {

    fun logout(fcmToken: String): Completable
}
