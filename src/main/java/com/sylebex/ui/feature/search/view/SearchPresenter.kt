/*
 * A presenter for search views that takes debounced typed queries through a consumer and explicit
 * submissions through submitSearch.
 */
package com.sylebex.ui.feature.search.view

import nucleus5.presenter.RxPresenter
import com.sylebex.core.models.search.SearchQuery
import io.reactivex.functions.Consumer

abstract class SearchPresenter<T> : RxPresenter<T>() {
    abstract fun submitSearch(query: SearchQuery)
    abstract fun queryConsumer(): Consumer<SearchQuery>
}
