/*
 * Serves venue locations by pairing a network source that fetches them with a Realm cache that
 * stores and streams them. Each source is built through the factory on first use and then reused.
 * Reset fetches from the network and writes the result into the cache, so cached queries then
 * match the server list.
 */
package com.sylebex.data.location

import com.sylebex.core.models.venue.Venue
import com.sylebex.data.location.api.NetworkLocationSource
import com.sylebex.data.location.api.RealmLocationCache
import com.sylebex.domain.location.LocationProviderContract
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable

class LocationRepositoryImpl(private val dataSourceFactory: LocationSourceFactory) : LocationProviderContract {

    private val remoteSource: Lazy<NetworkLocationSource> = lazy { dataSourceFactory.createNetworkSource() }
    private val localSource: Lazy<RealmLocationCache> = lazy { dataSourceFactory.createRealmCache() }

    /**
     * A failed fetch skips the save and fails the Completable, and fetch below returns the list
     * without caching it.
     */
    override fun reset(): Completable =
            remoteSource.value.fetchLocations()
                    .doOnSuccess { localSource.value.saveLocations(it) }
                    .ignoreElement()

    override fun getLocations(userSelectableOnly: Boolean): Observable<out List<Venue>> =
            localSource.value.queryLocations(userSelectableOnly)

    override fun fetch(): Single<List<Venue>> =
            remoteSource.value.fetchLocations()

    override fun save(items: List<Venue>) {
        localSource.value.saveLocations(items)
    }
}
