/*
 * Registers a token by wrapping it in an FcmTokenRequest and posting it through FcmTokenApi.
 */
package com.sylebex.data.token.fcm.repository

import com.sylebex.data.token.fcm.network.FcmTokenApi
import com.sylebex.data.token.fcm.network.FcmTokenRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class RemoteFcmTokenRepository(private val fcmTokenApi: FcmTokenApi) : FcmTokenRepository {

    override fun registerFcmToken(fcmToken: String): Completable {
        // subscribeOn puts the request on the io scheduler, so callers may subscribe from any
        // thread.
        return fcmTokenApi.register(FcmTokenRequest(fcmToken))
            .subscribeOn(Schedulers.io())
    }
}
