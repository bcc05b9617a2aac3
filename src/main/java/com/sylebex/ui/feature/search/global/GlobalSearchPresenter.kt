/*
 * Presenter for the global search screen: it forwards submitted queries as events, listens to the
 * filter controller's actions, and tracks network state for the filter button. Each reaction that
 * needs the view waits on view(), unwraps the optional view, switches to the main thread and then
 * calls the activity. All of these subscriptions are added to the presenter. The controller is
 * attached to the activity lifecycle when a view arrives and detached in onDropView.
 */
package com.sylebex.ui.feature.search.global

import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.j.Receiver
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.search.filter.controller.FilterController
import com.sylebex.ui.feature.search.filter.controller.FilterEvent
import com.sylebex.ui.feature.search.filter.controller.Action as GlobalSearchAction
import com.sylebex.ui.feature.search.view.SearchPresenter
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject

class GlobalSearchPresenter : SearchPresenter<GlobalSearchActivity>() {

    @Inject
    lateinit var globalSearchController: FilterController

    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    @Inject
    lateinit var networkStateController: ConnectionManager

    @Inject
    lateinit var globalSearchEvent: Receiver<FilterEvent>

    /**
     * The activity sets this once on a fresh start, and it is cleared after the sheet is shown
     * once, so later filter updates do not reopen the sheet.
     */
    private var autoShowBottomSheet = false

    /**
     * This consumer and submitSearch both turn a query into the same QuerySubmitted event.
     */
    override fun queryConsumer(): Consumer<SearchQuery> {
        return Consumer {
            globalSearchEvent.accept(FilterEvent.QuerySubmitted(it))
        }
    }

    override fun submitSearch(searchQuery: SearchQuery) {
        globalSearchEvent.accept(FilterEvent.QuerySubmitted(searchQuery))
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        firebaseAnalyticTracker.trackScreen(ScreenTitle.SEARCH)
        attachController()
        observeNetworkState()
        observeControllerState()
    }

    private fun observeControllerState() {
        // Only filter-applied and query-changed actions affect this screen; all other actions are
        // ignored.
        add(globalSearchController.observeState()
            .subscribe(Consumer<GlobalSearchAction> {
                when (it) {
                    is GlobalSearchAction.SetFiltersApplied -> onFiltersApplied(it)
                    is GlobalSearchAction.QueryChanged -> onQueryUpdated(it)
                    else -> {}
                }
            }))
    }

    private fun onQueryUpdated(queryUpdated: GlobalSearchAction.QueryChanged) {
        // Sets the field text on the main thread for each activity that view() emits after
        // unwrapping.
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SelectedConsumer(queryUpdated)))
    }

    private class SelectedConsumer(private val action: GlobalSearchAction.QueryChanged) : Consumer<GlobalSearchActivity> {
        override fun accept(activity: GlobalSearchActivity) {
            activity.setQuery(action.query)
        }
    }

    private fun onFiltersApplied(filtersApplied: GlobalSearchAction.SetFiltersApplied) {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<GlobalSearchActivity> {
                // The button shows when filters are applied and hides otherwise.
                it.setFabExtended(filtersApplied.applied)
                // Example: if the screen opens with the auto-show extra set to true, the first
                // filter-applied action opens the sheet and clears the flag, and later actions
                // only update the button.
                if (autoShowBottomSheet) {
                    it.showFilterBottomSheet()
                    autoShowBottomSheet = false
                }
            }))
    }

    private fun attachController() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<GlobalSearchActivity> { view ->
                view.lifecycle.addObserver(globalSearchController)
            }))
    }

    private fun detachController() {
        add(view()
            .compose(RxOptionals.unwrapOptional())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<GlobalSearchActivity> { view ->
                view.lifecycle.removeObserver(globalSearchController)
            }))
    }

    /**
     * The controller is unregistered before the base class drops the view.
     */
    override fun onDropView() {
        detachController()
        super.onDropView()
    }

    fun trackSearch() {
        firebaseAnalyticTracker.onChatPinned()
    }

    fun setAutoShowBottomSheet(autoShowBottomSheet: Boolean) {
        this.autoShowBottomSheet = autoShowBottomSheet
    }

    private fun observeNetworkState() {
        // deliverLatestCache keeps the newest connection state and pairs it with the view, so a
        // recreated activity still receives the current state; split then hands the view and the
        // state to the consumer.
        add(networkStateController.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(deliverLatestCache())
            .subscribe(split(NetworkStateConsumer)))
    }

    private object NetworkStateConsumer : BiConsumer<GlobalSearchActivity, ConnectionState> {
        override fun accept(activity: GlobalSearchActivity, networkState: ConnectionState) {
            activity.onNetworkStateChanged(networkState)
        }
    }

}
