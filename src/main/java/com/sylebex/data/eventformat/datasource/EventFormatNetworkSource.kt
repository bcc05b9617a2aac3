package com.sylebex.data.eventformat.datasource

import com.sylebex.core.models.eventformat.EventFormat
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

/**
 * Network source for event format list
 */
interface EventFormatNetworkSource : NetworkDataSource {

    /**
     * fetch event format list from network
     * @return list of event formats
     */
    fun fetchAll(): Single<List<EventFormat>>

}
