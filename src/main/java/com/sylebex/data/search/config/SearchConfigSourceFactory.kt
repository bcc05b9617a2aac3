/*
 * Builds the three search-config sources that the repository asks for: a network source over
 * SearchConfigApi, a provider built from the remote config controller and converter, and a Realm
 * store on the given configuration. Each getter returns a new instance on every access. A caller
 * that wants one shared source must keep the result itself.
 */
package com.sylebex.data.search.config

import com.sylebex.data.base.RemoteDataSourceFactory
import com.sylebex.data.search.config.network.SearchConfigApi
import com.sylebex.data.search.config.repository.RealmSearchConfigStore
import com.sylebex.data.search.config.repository.SearchConfigRepositoryImpl as RemoteConfigSearchConfigProvider
import com.sylebex.data.search.config.repository.RemoteSearchConfigSource
import com.sylebex.data.search.config.repository.SearchConfigConverter
import com.sylebex.data.search.config.repository.SearchConfigProvider
import com.sylebex.data.search.config.repository.SearchConfigSingleSource
import com.sylebex.data.search.config.repository.SearchConfigStore
import com.sylebex.domain.config.RemoteConfigController
import io.realm.RealmConfiguration

class SearchConfigSourceFactory(
    private val realmConfiguration: RealmConfiguration,
    private val searchConfigApi: SearchConfigApi,
    private val remoteConfigController: RemoteConfigController,
    private val searchConfigConverter: SearchConfigConverter
) : RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider>() {
    override val networkDataSource: RemoteSearchConfigSource
        get() = RemoteSearchConfigSource(searchConfigApi = searchConfigApi)
    /**
     * The import alias points at the SearchConfigRepositoryImpl in the repository package, not at
     * the class of that name in this package.
     */
    override val remoteDataSource: RemoteConfigSearchConfigProvider
        get() = RemoteConfigSearchConfigProvider(remoteConfigController, searchConfigConverter)
    override val diskDataSource: RealmSearchConfigStore
        get() = RealmSearchConfigStore(realmConfiguration)
}
