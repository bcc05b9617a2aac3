package com.sylebex.ui.feature.search.filter

import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.j.Receiver
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.filter.adapter.FilterComponentItemWrapper
import com.sylebex.ui.feature.search.filter.controller.FilterController
import com.sylebex.ui.feature.search.filter.controller.FilterEvent
import javax.inject.Inject

/**
 * FilterPresenter handles the interactions of the FilterBottomSheetDialogFragment.
 * It reacts to filter item clicks and sends global search events.
 */
class FilterPresenter : RxPresenter<FilterBottomSheetDialogFragment>() {

    /**
     * Tracker for Firebase analytics events.
     */
    @Inject
    internal lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    /**
     * Component to perform global search operations.
     * It provides the current search context.
     */
    @Inject
    internal lateinit var globalSearchController: FilterController

    /**
     * Subject to send events about global search status.
     */
    @Inject
    internal lateinit var globalSearchEvent: Receiver<FilterEvent>

    /**
     * Shows the fragment of the current search context, if there is one, once the view is available.
     *
     * @param bundle Any saved instance state (can be null).
     */
    fun subscribeToSearchContext(bundle: Bundle?) {
        // The current context is read when this emits, not when the method is called, so there is
        // nothing to show while it is null.
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe { fragment ->
                // Show the current search context, if any
                globalSearchController.getSearchContext()?.let {
                    fragment.showContextFragment(it)
                }
            })
    }

    /**
     * Handles the click event on a filter item.
     * Updates the selection state, shows the corresponding context fragment if selected,
     * and notifies other components about the selected context.
     *
     * @param filterComponentItemWrapper The filter item that was clicked.
     */
    fun onFilterItemClicked(filterComponentItemWrapper: FilterComponentItemWrapper) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .subscribe { fragment ->
                val selected = filterComponentItemWrapper.selected.not()
                fragment.updateFilterItem(filterComponentItemWrapper, selected)

                // Determine the context type based on the selection
                val contextType = filterComponentItemWrapper.item.let {
                    if (selected) {
                        // Analytics are tracked only when an item becomes selected.
                        firebaseAnalyticTracker.onFilterTracked(it)
                        fragment.showSelectedContext(it.contextType) // Show context fragment
                        it.contextType // Return context type for selection
                    } else {
                        fragment.removeContextFragment() // Remove context fragment if deselected
                        null // No context type when deselected
                    }
                }
                // Sent for both outcomes. A null context tells listeners the selection was
                // removed.
                globalSearchEvent.accept(FilterEvent.ContextSelected(contextType))
            })
    }

    /**
     * Sends an open event to the global search component and tracks it.
     */
    fun clearFilters() {
        globalSearchEvent.accept(FilterEvent.Open)
        firebaseAnalyticTracker.onChatUnpinned()
    }

    /**
     * Logs an event to Firebase when the filters are applied.
     */
    fun applyFilters() {
        // Only records analytics; no filter state changes here.
        firebaseAnalyticTracker.onChatReported()
    }
}
