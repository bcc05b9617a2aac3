/*
 * Supplies the two sources that PushTokenRegistryImpl needs. One is a remote repository that
 * registers FCM tokens through FcmTokenApi. The other is a preference store that keeps the sent
 * flag and the last token in two CacheStores.
 */
package com.sylebex.data.token.fcm

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.token.fcm.network.FcmTokenApi
import com.sylebex.data.token.fcm.repository.FcmTokenPreferences
import com.sylebex.data.token.fcm.repository.FcmTokenRepository
import com.sylebex.data.token.fcm.repository.PreferenceFcmTokenStore
import com.sylebex.data.token.fcm.repository.RemoteFcmTokenRepository
import com.sylebex.domain.cache2.CacheStore

class FcmTokenDataSourceFactory(
    private val fcmTokenApi: FcmTokenApi,
    private val isFcmTokenSent: CacheStore<Boolean>,
    private val fcmToken: CacheStore<String>
) : DataSourceFactory<FcmTokenRepository, FcmTokenPreferences>() {
    /**
     * This is a custom getter, not a stored field, so each read builds a new instance. Callers
     * that need a single instance must hold on to it, as PushTokenRegistryImpl does with lazy.
     */
    override val networkDataSource: FcmTokenRepository get() {
        return createFcmDataSource()
    }

    override val diskDataSource: FcmTokenPreferences get() {
        return createSentStatusDataSource()
    }

    fun createFcmDataSource(): RemoteFcmTokenRepository = RemoteFcmTokenRepository(fcmTokenApi)

    fun createSentStatusDataSource(): PreferenceFcmTokenStore = PreferenceFcmTokenStore(isFcmTokenSent, fcmToken)
}
