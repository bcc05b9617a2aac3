/*
 * Serves event formats through two sources: reads come from disk as a live stream, fetches go to
 * the network, and saves go to disk.
 */
package com.sylebex.data.eventformat

import com.sylebex.core.models.eventformat.EventFormat
import com.sylebex.data.eventformat.datasource.EventFormatDiskSource
import com.sylebex.data.eventformat.datasource.EventFormatNetworkSource
import com.sylebex.domain.eventformat.EventFormatProvider
import io.reactivex.Observable
import io.reactivex.Single

class EventFormatRepositoryImpl(
        private val networkDataSource: EventFormatNetworkSource,
        private val diskDataSource: EventFormatDiskSource
) : EventFormatProvider {

    override fun fetchEventFormats(): Observable<List<EventFormat>> = diskDataSource.observeAll()

    /**
     * Does not store the result; callers must pass it to save before fetchEventFormats observers
     * see it.
     */
    override fun fetch(): Single<List<EventFormat>> = networkDataSource.fetchAll()

    override fun save(items: List<EventFormat>) = diskDataSource.saveAll(items)

}
