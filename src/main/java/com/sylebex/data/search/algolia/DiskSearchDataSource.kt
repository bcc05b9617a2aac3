/*
 * Declares the local store behind search: query it by SearchQuery, fetch items by a list of ids,
 * and save a batch.
 */
package com.sylebex.data.search.algolia

import com.sylebex.core.models.search.SearchQuery
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface DiskSearchDataSource<T>: DiskDataSource {
    fun query(query: SearchQuery): Observable<out List<T>>
    fun getByIds(ids: List<String>): Observable<out List<T>>
    fun save(item: List<T>)
}
