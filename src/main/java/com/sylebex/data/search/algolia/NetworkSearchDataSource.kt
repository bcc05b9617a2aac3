/*
 * Declares the remote side of search: one paged text query with an optional filter string,
 * answered once as a typed SearchResult.
 */
package com.sylebex.data.search.algolia

import com.sylebex.core.models.Identified
import com.sylebex.core.models.ai.search.SearchResult
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface NetworkSearchDataSource<T: Identified>: NetworkDataSource {
    fun search(
        query: String,
        filters: String?,
        page: Int,
    ): Single<SearchResult<T>>
}
