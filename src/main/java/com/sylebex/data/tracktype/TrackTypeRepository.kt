/*
 * Joins the network and disk sources for track types. Fetching reads from the network, saving
 * writes to disk, and reset copies a fresh network result into storage.
 */
package com.sylebex.data.tracktype

import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.tracktype.sources.TrackTypeDiskDataSource
import com.sylebex.data.tracktype.sources.TrackTypeNetworkDataSource
import com.sylebex.domain.tracktype.TrackTypeProviderContract
import io.reactivex.Completable
import io.reactivex.Single

class TrackTypeRepository(dataSourceFactory: DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>)
    : TrackTypeProviderContract {

    /**
     * Lazy, so each factory property is read at most once per repository, even though its getter
     * builds a new source on every call.
     */
    private val reader by lazy { dataSourceFactory.networkDataSource }
    private val writer by lazy { dataSourceFactory.diskDataSource }

    override fun reset(): Completable {
        // The save runs only on success. A network error reaches the subscriber and leaves stored
        // data alone. The list itself is dropped, so the Completable only reports whether it
        // finished.
        return reader.fetch().doOnSuccess {
            writer.save(it)
        }.ignoreElement()
    }

    override fun fetch(): Single<out List<Tag>> {
        return reader.fetch()
    }

    override fun save(items: List<Tag>) {
        writer.save(items)
    }
}
