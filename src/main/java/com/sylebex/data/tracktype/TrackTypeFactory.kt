/*
 * Builds the network and Realm data sources for track types from one API instance and one Realm
 * configuration. The repository reads these sources through the DataSourceFactory properties. Each
 * property getter builds a new source object on every read, so a caller that wants one shared
 * instance has to keep the result itself.
 */
package com.sylebex.data.tracktype

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.tracktype.network.TrackTypeApi
import com.sylebex.data.tracktype.sources.ApiTrackTypeNetworkDataSource
import com.sylebex.data.tracktype.sources.RealmTrackTypeDiskDataSource
import com.sylebex.data.tracktype.sources.TrackTypeDiskDataSource
import com.sylebex.data.tracktype.sources.TrackTypeNetworkDataSource
import io.realm.RealmConfiguration

class TrackTypeFactory(private val trackTypeApi: TrackTypeApi, private val realmConfiguration: RealmConfiguration):
        DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>() {

    /**
     * A custom getter with no backing field, so every read calls createNetworkSource again.
     */
    override val networkDataSource: TrackTypeNetworkDataSource get() {
        return createNetworkSource()
    }

    override val diskDataSource: TrackTypeDiskDataSource get() {
        return createRealmSource()
    }

    /**
     * Returns the concrete type, so a caller that calls this directly gets the API-backed class
     * and not just the interface.
     */
    fun createNetworkSource(): ApiTrackTypeNetworkDataSource {
        return ApiTrackTypeNetworkDataSource(trackTypeApi)
    }

    fun createRealmSource(): RealmTrackTypeDiskDataSource {
        return RealmTrackTypeDiskDataSource(realmConfiguration)
    }


}
