package com.sylebex.features.search.attendance

import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.j.AsyncProvider
import io.reactivex.Observable

// Remembers the latest query that passed through the observed stream.
class SearchQueryTracker(
    private val observer: AsyncProvider<SearchQuery>
) {

    /**
     * Empty query until the first update; only this class can change it.
     */
    var currentQuery = SearchQuery("")
        private set

    fun observe(vararg params: Unit): Observable<SearchQuery> {
        return observer.observe().doOnNext { currentQuery = it }
    }
}
