/*
 * Gives the domain layer search configuration from three sources, all taken from one factory. A
 * network source returns a Single, a provider is read synchronously, and a Realm-backed store is
 * both read and written. Each source is built on first use and then reused for the life of this
 * repository. No call falls back from one source to another.
 */
package com.sylebex.data.search.config

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.RemoteDataSourceFactory
import com.sylebex.data.search.config.repository.SearchConfigProvider
import com.sylebex.data.search.config.repository.SearchConfigSingleSource
import com.sylebex.data.search.config.repository.SearchConfigStore
import com.sylebex.domain.search.SearchConfigProviderContract
import io.reactivex.Single

class SearchConfigRepositoryImpl(
    dataSourceFactory: RemoteDataSourceFactory<SearchConfigSingleSource, SearchConfigStore, SearchConfigProvider>
) : SearchConfigProviderContract {

    /**
     * Lazy delegation matters here because the factory's getters build a new source on every
     * access.
     */
    private val remoteSource: SearchConfigSingleSource
            by lazy {
                dataSourceFactory.networkDataSource
            }
    private val configSource: SearchConfigProvider
            by lazy {
                dataSourceFactory.remoteDataSource
            }
    private val realmSource: SearchConfigStore
            by lazy {
                dataSourceFactory.diskDataSource
            }



    override fun fetchSearchConfig(): Single<SearchConfig> =
        remoteSource.fetchSearchConfig()

    override val searchConfig: SearchConfig get() =
        configSource.getSearchConfig()

    override val defaultSearchConfig: SearchConfig? get() =
        realmSource.getSearchConfig()

    override fun setSearchConfig(searchConfig: SearchConfig) =
        realmSource.saveSearchConfig(searchConfig)
}
