/*
 * Serves as both sink and source for search queries. Writers can receive it as a Receiver and
 * readers as an AsyncProvider.
 */
package com.sylebex.features.search.global

import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.j.Receiver
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Passes every received search query on to all of its observers.
 */
class SearchQueryRelay : AsyncProvider<SearchQuery>, Receiver<SearchQuery> {

    private val actionRelay = PublishRelay.create<SearchQuery>()

    override fun accept(value: SearchQuery) {
        actionRelay.accept(value)
    }

    /**
     * hide() exposes only an Observable, so observers cannot push values into the relay.
     */
    override fun observe(): Observable<SearchQuery> = actionRelay.hide()
}
