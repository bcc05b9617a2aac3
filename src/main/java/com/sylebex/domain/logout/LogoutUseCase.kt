/*
 * Logs out through the provider, passing the FCM token held in the cache store.
 */
package com.sylebex.domain.logout

import com.sylebex.domain.cache2.CacheStore
import io.reactivex.Completable

class LogoutUseCase(
    private val logoutProviderContract: LogoutProviderContract,
    private val fcmToken: CacheStore<String>
) {
    fun execute(value: Unit): Completable {
        // The token is read when execute is called, before anyone subscribes.
        return logoutProviderContract.logout(fcmToken.get())
    }
}
