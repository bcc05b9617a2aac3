/*
 * Creates the network and Realm-backed location sources from a shared API client and Realm
 * configuration. The overridden base-class properties are getters, so each read builds a new
 * source object instead of reusing one. The repository calls the create methods directly and keeps
 * the results itself.
 */
package com.sylebex.data.location

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.location.api.NetworkLocationSource
import com.sylebex.data.location.api.RealmLocationCache
import com.sylebex.data.location.network.LocationApi
import io.realm.RealmConfiguration

class LocationSourceFactory(private val locationApi: LocationApi,
                            private val realmConfiguration: RealmConfiguration) : DataSourceFactory<NetworkDataSource, DiskDataSource>() {

    override val networkDataSource: NetworkDataSource get() = createNetworkSource()
    override val diskDataSource: DiskDataSource get() = createRealmCache()

    fun createNetworkSource() = NetworkLocationSource(locationApi)

    fun createRealmCache() = RealmLocationCache(realmConfiguration)
}
