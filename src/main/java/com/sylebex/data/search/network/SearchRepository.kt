/*
 * Base repository for a searchable entity. Text searches go to the network source, while local
 * queries, id lookups and saves go to the disk source. NETWORK and DISK are separate types, so the
 * remote results need not match what is stored. Nothing here converts one into the other.
 */
package com.sylebex.data.search.network

import com.sylebex.core.models.Identified
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.ai.search.SearchResult
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.data.search.algolia.NetworkSearchDataSource
import io.reactivex.Observable
import io.reactivex.Single

abstract class SearchRepository<NETWORK: Identified, DISK>(
    private val dataSourceFactory: DataSourceFactory<
            NetworkSearchDataSource<NETWORK>,
            DiskSearchDataSource<DISK>
            >,
) {
    /**
     * Each source is built on first use and then reused for every later call.
     */
    private val networkSourceLazy = lazy { dataSourceFactory.networkDataSource }
    private val diskSourceLazy = lazy { dataSourceFactory.diskDataSource }

    private val networkDataSource: NetworkSearchDataSource<NETWORK> get() = networkSourceLazy.value
    private val diskDataSource: DiskSearchDataSource<DISK> get() = diskSourceLazy.value

    open fun search(query: String, filters: String?, page: Int): Single<SearchResult<NETWORK>> {
        return networkDataSource.search(query, filters, page)
    }

    open fun searchLocal(query: SearchQuery): Observable<out List<DISK>> {
        return diskDataSource.query(query)
    }

    open fun saveAll(items: List<DISK>) {
        diskDataSource.save(items)
    }

    open fun getByIds(ids: List<String>): Observable<out List<DISK>> {
        return diskDataSource.getByIds(ids)
    }
}
