/*
 * Supplies the appearance repository with its two data sources: a remote one over AppearanceApi
 * and a Realm-backed local one. The local source also gets the remote config controller and the
 * per-page cache store. Both overridden properties have custom getters that call the create
 * methods, so each read builds a new source instance. Callers that want one shared instance must
 * keep the first one they get.
 */
package com.sylebex.data.appearance

import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.appearance.storage.AppearanceLocalSource
import com.sylebex.data.appearance.storage.AppearanceRealmDataSource
import com.sylebex.data.appearance.storage.AppearanceRemoteSource
import com.sylebex.data.appearance.storage.AppearanceRemoteSourceImpl
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import io.realm.RealmConfiguration

class AppearanceDataSourceFactory(
    private val appearanceApi: AppearanceApi,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfigController,
    private val appearancePerPage: CacheStore<Long>
) : DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>() {

    /**
     * Read this once and keep the result, because each read constructs a new remote source.
     */
    override val networkDataSource: AppearanceRemoteSource
        get() = createNetworkSource()

    override val diskDataSource: AppearanceLocalSource
        get() = createLocalSource()

    fun createNetworkSource(): AppearanceRemoteSourceImpl {
        return AppearanceRemoteSourceImpl(appearanceApi)
    }

    fun createLocalSource(): AppearanceRealmDataSource {
        return AppearanceRealmDataSource(realmConfiguration, remoteConfigController, appearancePerPage)
    }
}
