/*
 * Turns incoming filter events into search dispatches and Action outputs. Events passed to accept
 * go into a relay whose subscriber routes each type to a handler. Handlers often call accept
 * again, so one event can run a chain. For example, QueryChanged saves a reset filter set, then
 * ContextCleared syncs the stores and reports whether filters apply, then Close dispatches the
 * search. Scope changes from the delegate are forwarded as ContextSelected actions, and observers
 * read every action from observeState.
 */
package com.sylebex.ui.feature.search.filter.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.sylebex.core.models.Optional
import com.sylebex.core.models.search.SearchScope as SearchContext
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.j.Receiver
import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.resetAllFilters
import com.sylebex.features.search.global.GlobalSearchActions
import com.sylebex.ui.feature.search.global.GlobalSearchQuery
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class GlobalSearchController(
    private val filterComponentDelegate: FilterComponentDelegate,
    private val inputGlobalQueryUseCase: GlobalSearchActions
) : Receiver<FilterEvent>, FilterController {

    private val valueRelay = BehaviorRelay.create<FilterEvent>()
    private val resultAction = PublishRelay.create<Action>()

    private val disposables = CompositeDisposable()

    private var searchQuery: SearchQuery =
        SearchQuery("null")

    /**
     * Set by a Close event and consumed by the next ClearSearch, which reports it in SetSearching
     * and then resets it.
     */
    private var queryCleared = false

    init {
        // Filter sets start being cached when the controller is built, before any lifecycle
        // callback runs.
        filterComponentDelegate.loadComponents()

        val filterContextDisposable = filterComponentDelegate.observeContextChanges()
            .subscribe(Consumer<Optional<SearchContext>> {
                sendAction(
                    Action.ContextSelected(
                        it.value
                    )
                )
            })

        val eventsDisposable = valueRelay.subscribe(Consumer<FilterEvent> { handleEvent(it) },
            Consumer<Throwable> { Timber.e(it, "GlobalSearchController publish exception") })

        disposables.addAll(
            filterContextDisposable,
            eventsDisposable
        )
    }

    override fun getSearchContext(): SearchContext? = filterComponentDelegate.currentContext

    override fun observeState(): Observable<Action> = resultAction.hide()

    override fun accept(value: FilterEvent) {
        valueRelay.accept(value)
    }

    private fun handleEvent(it: FilterEvent) {
        // TabSelected and Close both lead to a search dispatch; QueryChanged starts the scope load
        // chain, and ContextCleared commits the working filters.
        when (it) {
            is FilterEvent.Open -> handleRefresh()
            is FilterEvent.ClearSearch -> handleClear(it)
            is FilterEvent.QueryChanged -> handleContextSelected(it)
            is FilterEvent.TabSelected -> handleQueryChange(it)
            is FilterEvent.Close -> handleQueryChange(it)
            is FilterEvent.ContextSelected -> handleFilterUpdated(it)
            is FilterEvent.ContextCleared -> handleContextChanged(it)
            is FilterEvent.QuerySubmitted -> handleQueryUpdated(it)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        sendAction(
            Action.Initialize
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The delegate's disposables are disposed as well, so any load the delegate starts later
        // is disposed as soon as it is added.
        disposables.dispose()
        filterComponentDelegate.dispose()
    }

    private fun handleClear(it: FilterEvent.ClearSearch) {
        sendAction(
            Action.SetSearching(
                queryCleared
            )
        )
        queryCleared = false
    }

    private fun handleQueryChange(it: FilterEvent) {
        // Close resets to the first page and marks the query as cleared; TabSelected jumps to the
        // tab position, so position 2 sets page 2.
        if (it is FilterEvent.Close) {
            searchQuery.setPage(0)
            queryCleared = true
        } else if (it is FilterEvent.TabSelected) {
            searchQuery.setPage(it.position)
        }

        // The query is sent with the current scope and its working filter set, or with
        // FilterSet.empty when no set is stored for that scope.
        val searchInput = GlobalSearchActions.GlobalSearchInput(
            GlobalSearchQuery(
                searchQuery,
                filterComponentDelegate.currentContext,
                filterComponentDelegate.getFilterComponent()
            )
        )
        inputGlobalQueryUseCase.dispatch(searchInput)
    }

    private fun handleContextSelected(c: FilterEvent.QueryChanged) {
        val searchContext = c.searchContext
        val filterComponentDisposable = filterComponentDelegate.observeComponent(searchContext)
            .take(1)
            .subscribe(Consumer<FilterSet> { cachedComponent ->
                val newComponent = cachedComponent.copy()
                newComponent.resetAllFilters()
                filterComponentDelegate.saveComponent(searchContext, newComponent)
                // When selectByKey returns false for the query, the query is reported as a
                // QueryChanged action instead.
                if (!newComponent.selectByKey(c.query)) {
                    sendAction(
                        Action.QueryChanged(
                            c.query
                        )
                    )
                }
                accept(
                    FilterEvent.ContextCleared(
                        searchContext
                    )
                )
            })

        disposables.add(filterComponentDisposable)
    }

    private fun handleRefresh() {
        // Resets all scopes, tells observers that no filters apply, then dispatches a search from
        // page 0 through Close.
        filterComponentDelegate.initializeStores()
        sendAction(
            Action.SetFiltersApplied(
                false
            )
        )
        accept(FilterEvent.Close)
    }

    private fun handleContextChanged(e: FilterEvent.ContextCleared) {
        val searchContext = e.searchContext
        filterComponentDelegate.currentContext = searchContext
        // syncStores commits the working sets and, through the delegate relay, emits a
        // ContextSelected action before the applied flag is computed from the new state.
        filterComponentDelegate.syncStores()
        sendAction(
            Action.SetFiltersApplied(
                filterComponentDelegate.isContextEnabled(searchContext)
            )
        )
        accept(FilterEvent.Close)
    }

    private fun handleQueryUpdated(h: FilterEvent.QuerySubmitted) {
        val updatedQuery = h.searchQuery
        // Identical text starts no new search; only changed text replaces the query and triggers
        // Close, which also resets the page.
        if (this.searchQuery.getTextQuery() != updatedQuery.getTextQuery()) {
            this.searchQuery = h.searchQuery
            accept(FilterEvent.Close)
        }
    }

    private fun handleFilterUpdated(g: FilterEvent.ContextSelected) {
        // Only switches the working scope; no stores are synced and no search is dispatched.
        filterComponentDelegate.currentContext = g.searchContext
    }

    private fun sendAction(action: Action) = resultAction.accept(action)
}
