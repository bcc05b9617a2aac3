/*
 * Supplies the discovery data sources: an API-backed remote source and a Realm-backed cache, each
 * built from the injected dependency. Both properties are getters, not stored values, so every
 * read builds a fresh source object.
 */
package com.sylebex.data.discovery

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.network.DiscoveryApi
import com.sylebex.data.discovery.store.ApiDiscoverySource
import com.sylebex.data.discovery.store.DiscoveryCache
import com.sylebex.data.discovery.store.RealmDiscoveryCache
import com.sylebex.data.discovery.store.RemoteDiscoverySource
import io.realm.RealmConfiguration

class DiscoveryDataSourceFactory(
    private val discoveryApi: DiscoveryApi,
    private val realmConfiguration: RealmConfiguration
): DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>() {

    /**
     * Calls createRemoteSource on each read, so two reads give two distinct instances.
     */
    override val networkDataSource: RemoteDiscoverySource
        get() = createRemoteSource()

    override val diskDataSource: DiscoveryCache
        get() = createCacheSource()

    fun createRemoteSource(): RemoteDiscoverySource = ApiDiscoverySource(
        discoveryApi
    )

    /**
     * Each call opens a new cache wrapper over the same Realm configuration.
     */
    fun createCacheSource(): DiscoveryCache = RealmDiscoveryCache(
        realmConfiguration
    )
}
