/*
 * Keeps two caches of filter sets for each search scope: a committed store and a working store
 * that the UI edits. Components are loaded from per-scope subjects into both. Edits go into the
 * working store, and syncStores copies them into the committed store and records which scopes have
 * any checked filter. selectContext discards edits by copying the committed set back. Every
 * assignment of the private committed scope pushes to a relay, so observeContextChanges emits
 * after each sync or reset.
 */
package com.sylebex.ui.feature.search.filter.controller

import com.sylebex.core.models.Optional
import com.sylebex.core.models.search.SearchScope as SearchContext
import com.sylebex.data.filter.FilterSet
import com.sylebex.data.filter.resetAllFilters
import com.sylebex.data.filter.noneChecked
import com.sylebex.ui.feature.search.filter.cache.FilterComponentCache
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubjectFactory
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.properties.Delegates

class FilterComponentDelegate(
    private val filterComponentSubjectProvider: FilterComponentSubjectFactory,
    private val filterComponentStore: FilterComponentCache,
    private val filterComponentWorkStore: FilterComponentCache
) {

    var currentContext: SearchContext? = null

    private val relaySearchContextChange = PublishRelay.create<Boolean>()

    // Helps to keep track which context still has active filters
    private val enabledByContext = mutableMapOf(
        SearchContext.ATTENDANCE to false,
        SearchContext.APPEARANCE to false,
        SearchContext.TIMESLOT to false
    )

    private val disposables = CompositeDisposable()

    /**
     * Requires every scope to be present in the committed store already, or the !! throws;
     * loadComponents fills it. Each store receives its own copy() of the reset set.
     */
    fun initializeStores() {
        currentContext = null
        _currentSearchContext = null

        SearchContext.values().forEach {
            enabledByContext[it] = false

            val component = filterComponentStore.get(it)
            val newComponent = component!!.resetAllFilters()
            filterComponentStore.put(it, newComponent.copy())
            filterComponentWorkStore.put(it, newComponent.copy())
        }
    }

    fun loadComponents() {
        val loadFilterComponentList = SearchContext.values()
            .map { searchContext ->
                observeComponent(searchContext)
                    .take(1)
                    .doOnNext(Consumer<FilterSet> {
                        filterComponentStore.put(searchContext, it.copy())
                        filterComponentWorkStore.put(searchContext, it.copy())
                    })
            }

        val disposable = Observable.merge(loadFilterComponentList)
            .subscribe(
                Consumer<FilterSet> { Timber.d("Filter component loaded") },
                Consumer<Throwable> { Timber.e(it, "Cannot load filter component") })

        disposables.addAll(disposable)
    }

    fun dispose() {
        disposables.dispose()
    }

    fun getFilterComponent(): FilterSet = filterComponentWorkStore.get(currentContext) ?: FilterSet.empty

    /**
     * A null scope means any: it returns true if at least one scope has checked filters and false
     * when none do.
     */
    fun isContextEnabled(searchContext: SearchContext?) : Boolean {
        if (searchContext != null) {
            return enabledByContext[searchContext] ?: false
        } else if (enabledByContext.isNotEmpty()){
            enabledByContext.forEach { (_, isEnabled) ->
                if (isEnabled) return true
            }
        }
        return false
    }

    fun observeComponent(searchContext: SearchContext): Observable<FilterSet> = filterComponentSubjectProvider[searchContext].observe()

    fun saveComponent(searchContext: SearchContext, filterComponent: FilterSet) {
        currentContext = searchContext
        filterComponentWorkStore.put(searchContext, filterComponent)
    }

    fun syncStores() {
        _currentSearchContext = currentContext

        SearchContext.values().forEach { context ->
            val filterComponent = filterComponentWorkStore.get(context)
            if (filterComponent != null) {
                val updatedComponent = filterComponent.copy()
                // A scope counts as enabled when its set has at least one checked filter.
                enabledByContext[context] = !updatedComponent.noneChecked()
                filterComponentStore.put(context, updatedComponent)
            }
        }
    }

    fun selectContext(searchContext: SearchContext) {
        // The working scope reverts to the last synced scope, and the working set for
        // searchContext is overwritten from the committed store, which drops unsynced edits.
        currentContext = _currentSearchContext
        val component = filterComponentStore.get(searchContext)
        filterComponentWorkStore.put(searchContext, component!!.copy())
    }

    fun observeContextChanges(): Observable<Optional<SearchContext>> {
        return relaySearchContextChange
            .hide()
            .map { Optional.of(_currentSearchContext) }
    }

    /**
     * The relay receives old != new on every assignment, but observeContextChanges ignores that
     * flag. It therefore emits the current scope even when it is unchanged; for example, two syncs
     * with ATTENDANCE emit twice.
     */
    private var _currentSearchContext: SearchContext? by Delegates.observable<SearchContext?>(null) { _, old, new ->
        relaySearchContextChange.accept(old != new)
    }
}
