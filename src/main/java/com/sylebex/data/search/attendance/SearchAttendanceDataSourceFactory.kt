/*
 * Builds the two sources for appearance search. The network source queries the search client's
 * appearances index and parses each hit as AppearanceHit. The disk source is backed by Realm and
 * receives the Realm configuration, the remote config and the appearancePerPage cache store. Both
 * properties build a new source on every read and share only the injected dependencies.
 */
package com.sylebex.data.search.attendance

import com.sylebex.data.appearance.storage.AppearanceRealmDataSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.data.search.algolia.NetworkSearchDataSource
import com.sylebex.data.search.algolia.AlgoliaSearchDataSource
import com.sylebex.data.search.algolia.SearchClient
import com.sylebex.data.search.attendance.hit.AppearanceHit
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import io.realm.RealmConfiguration

class SearchAttendanceDataSourceFactory(
        private val client: SearchClient,
        private val realmConfiguration: RealmConfiguration,
        private val remoteConfigController: RemoteConfigController,
        private val appearancePerPage: CacheStore<Long>,
        private val userProviderContract: UserProviderContract) : DataSourceFactory<NetworkSearchDataSource<AppearanceHit>, DiskSearchDataSource<Appearance>>() {

    /**
     * These two overrides are what DataSourceFactory exposes, and each returns a concrete source
     * typed as the search interface.
     */
    override val networkDataSource: NetworkSearchDataSource<AppearanceHit>
        get() = createSearchSource()

    override val diskDataSource: DiskSearchDataSource<Appearance>
        get() = createAppearanceDataSource()

    /**
     * Queries the index named appearances; resultClass sets the type that each hit is deserialized
     * into.
     */
    fun createSearchSource(): AlgoliaSearchDataSource<AppearanceHit> =
        AlgoliaSearchDataSource(
            index = client.getIndex("appearances"),
            remoteConfigController = remoteConfigController,
            resultClass = AppearanceHit::class.java,
            userProviderContract = userProviderContract)

    /**
     * The arguments are positional, so their order must follow the order of
     * AppearanceRealmDataSource's constructor parameters.
     */
    fun createAppearanceDataSource(): AppearanceRealmDataSource =
        AppearanceRealmDataSource(
            realmConfiguration,
            remoteConfigController,
            appearancePerPage)
}
