/*
 * Presenter for the filter component screen. It reads the current filter rows from
 * FilterComponentDelegate and sends events for the clear and apply buttons to the injected
 * FilterEvent receiver, logging analytics alongside. The search context is assigned by the
 * fragment's presenter factory before use. On destroy, that context is handed back to the
 * delegate.
 */
package com.sylebex.ui.feature.search.filter.component

import nucleus5.presenter.RxPresenter
import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.search.SearchScope as SearchContext
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.filter.controller.FilterComponentDelegate
import com.sylebex.ui.feature.search.filter.controller.FilterEvent
import com.sylebex.ui.feature.search.filter.maps.SearchFilterType
import timber.log.Timber
import javax.inject.Inject

class FilterComponentPresenter : RxPresenter<FilterComponentFragment>() {
    /**
     * Set by FilterComponentFragment's factory right after creation. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchContext: SearchContext

    @Inject lateinit var globalSearchEvent: Receiver<FilterEvent>
    @Inject lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject lateinit var filterComponentDelegate: FilterComponentDelegate

    fun restoreItems(savedInstanceState: Bundle?) {
        // The items are loaded from the delegate every time this is called.
        loadFilterItems()
    }

    fun clearFilters() {
        Timber.d("Clearing for: $searchContext")
        globalSearchEvent.accept(FilterEvent.Open)
        firebaseAnalyticTracker.onChatUnpinned()
    }

    fun applyFilter() {
        val filterType = SearchFilterType.fromContext(searchContext)
        // Some contexts have no SearchFilterType, and for those no analytics call is made. The
        // ContextCleared event is still sent in every case.
        if (filterType != null) {
            firebaseAnalyticTracker.onFilterRemoved(filterType)
        }
        globalSearchEvent.accept(FilterEvent.ContextCleared(searchContext))
    }

    override fun onDestroy() {
        // Runs before the base cleanup, while the lateinit context is still set.
        filterComponentDelegate.selectContext(searchContext)
        super.onDestroy()
    }

    // Pushes the non-empty filter items to the attached view
    private fun loadFilterItems() {
        // The subscription is registered with add, so it lives as long as the presenter. The
        // delegate's list is read again for each view emission that reaches subscribe, so every
        // attached fragment gets the current items.
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe { fragment: FilterComponentFragment ->
                fragment.setFilterItems(filterComponentDelegate.getFilterComponent().items.filter { !it.isEmpty2() })
            })
    }
}
