/*
 * Drives the global search result list: unless a search scope is active, incoming result lists get
 * section titles and show-more rows, then the view shows them or an empty state. Controller states
 * replay the stored query, set the view's scope or toggle its refresh indicator. Row actions go to
 * profile and timeslot navigation, to pin or unpin delegates and to a chat delegate. setQuery and
 * setSearchContext must be called before the controller's Initialize state arrives, since only
 * that state reads them, and the delegates are bound to the fragment only between onTakeView and
 * onDropView.
 */
package com.sylebex.ui.feature.search.global

import android.os.Bundle
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.search.SearchScope
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.search.global.GlobalSearchActionsImpl
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.tags.menu.ClassMenuItem
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener
import com.sylebex.ui.feature.search.filter.controller.FilterController
import com.sylebex.ui.feature.search.filter.controller.FilterEvent
import com.sylebex.ui.feature.search.filter.controller.Action as GlobalSearchAction
import com.sylebex.ui.feature.search.filter.maps.mapper.ContextTypeMapper
import com.sylebex.view.ErrorView
import com.sylebex.view.decoration.ActionType
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SearchListPresenter : RefreshPresenter<SearchListFragment>() {

    /**
     * Supplies the result lists; each emission becomes one render of the list.
     */
    @Inject
    lateinit var observeGlobalQueryUseCase: GlobalSearchActionsImpl

    /**
     * Every search event this presenter sends goes through this receiver.
     */
    @Inject
    lateinit var globalSearchEvent: Receiver<FilterEvent>

    /**
     * Its current search context decides whether results get decorated.
     */
    @Inject
    lateinit var globalSearchController: FilterController

    @Inject
    lateinit var headerAndFooterDecorator: HeaderAndFooterDecorator

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var classToSearchTabMapper: ContextTypeMapper

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var timeslotRouter: AppearanceSelectionListener

    /**
     * Same type as unpinDelegate; togglePin picks between the two by the session's isEnabled flag.
     */
    @Inject
    lateinit var pinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var unpinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

    /**
     * Read only by emitCurrentQuery when the controller reports Initialize.
     */
    private var query: String? = null
    private var searchContext: SearchScope? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        add(
            observeGlobalQueryUseCase.observeResults(Unit)
                .map {
                    // With a scope selected the list is shown as it arrives; otherwise four
                    // attendances followed by one session become title, four attendances, title,
                    // session. After each list a ClearSearch event is sent.
                    if (hasActiveController()) it
                    else headerAndFooterDecorator.decorate(it)
                }
                .doOnNext { globalSearchEvent.accept(FilterEvent.ClearSearch) }
                .subscribe({ data ->
                    add(
                        view()
                            .compose(RxOptionals.applySchedulers())
                            .subscribe { view ->
                                if (data.isEmpty()) {
                                    // A new view subscription is added for every result list; an
                                    // empty list shows the empty state instead of rows.
                                    view.showEmptyState()
                                } else {
                                    view.showResults(data)
                                }
                            }
                    )
                }, { Timber.e(it, "Data loading error") })
        )

        add(
            globalSearchController.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // States arrive on the main thread; Initialize, ContextSelected and
                    // SetSearching are handled and any other state is ignored.
                    when (it) {
                        is GlobalSearchAction.Initialize -> emitCurrentQuery()
                        is GlobalSearchAction.ContextSelected -> selectSearchContext(it.context)
                        is GlobalSearchAction.SetSearching -> onFilterSelected(it)
                        else -> {}
                    }
                }, { Timber.e(it, "Error processing result") })
        )
    }

    override fun onTakeView(fragment: SearchListFragment) {
        super.onTakeView(fragment)
        // All three delegates are bound to the fragment as their view.
        pinDelegate.setView(fragment)
        unpinDelegate.setView(fragment)
        chatDelegate.setView(fragment)
    }

    override fun onDropView() {
        // Delegates are detached before the presenter drops its own view, the reverse of the order
        // in onTakeView.
        pinDelegate.detach()
        unpinDelegate.detach()
        chatDelegate.detach()
        super.onDropView()
    }

    /**
     * The pair holds the row and the requested action; only PIN and CHAT are accepted, and any
     * other action throws IllegalArgumentException.
     */
    fun onActionRequested(pair: Pair<Nameable, ActionType>) {
        val action = pair.second
        val data = pair.first

        when (action) {
            ActionType.PIN -> togglePin(data)
            ActionType.CHAT -> onChatRequested(data)
            else -> throw IllegalArgumentException("Action not handled in search list")
        }
    }

    /**
     * Appearance rows open results using their id as the term, Attendance rows open a profile,
     * Session rows go to the timeslot router and show-more rows switch tabs; other row types do
     * nothing.
     */
    fun onItemClicked(item: Nameable) {
        when (item) {
            is Appearance -> openSearchResultsForTerm(item.id)
            is Attendance -> profileRouter.openAttendance(item.id, true)
            is Session -> timeslotRouter.onAppearanceSelected(item.id)
            is ClassMenuItem -> selectTabForItemClass(item)
        }
    }

    private fun openSearchResultsForTerm(term: String) {
        add(
            view()
                .compose(RxOptionals.applySchedulers())
                .subscribe { it.openAppearance(term) }
        )
    }

    fun setSearchContextWithFlag(contextType: SearchScope, applyContext: Boolean) {
        // With applyContext false the event carries null, so the context is cleared with no
        // replacement.
        val emitedContext: SearchScope? = if (applyContext) contextType else null
        globalSearchEvent.accept(FilterEvent.ContextCleared(emitedContext))
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    fun setSearchContext(searchContext: SearchScope?) {
        this.searchContext = searchContext
    }

    fun onTabSelected(tab: Int) {
        globalSearchEvent.accept(FilterEvent.TabSelected(tab))
    }

    private fun selectTabForItemClass(event: ClassMenuItem) {
        // The decorator stores the row's runtime class in iconClass, and its superclass is what
        // gets mapped to a scope; a missing class or superclass leaves everything unchanged.
        event.iconClass?.superclass?.let {
            val searchContext = classToSearchTabMapper.convert(it)
            view?.setSearchScope(searchContext)
            globalSearchEvent.accept(FilterEvent.ContextCleared(searchContext))
        }
    }

    /**
     * Sends QueryChanged only when both query and scope are set. With no query it sends
     * ContextCleared for a set scope. With a query but no scope it sends nothing, because the ?:
     * Unit stops the run branch from firing.
     */
    private fun emitCurrentQuery() {
        query?.let { query ->
            searchContext?.let { globalSearchEvent.accept(FilterEvent.QueryChanged(it, query)) }
                ?: Unit
        } ?: run {
            searchContext?.let {
                globalSearchEvent.accept(FilterEvent.ContextCleared(it))
            }
        }
    }

    private fun togglePin(data: Nameable) {
        when (data) {
            is Session -> {
                // An enabled session is unpinned and any other session is pinned; non-session rows
                // throw.
                val presenter = if (data.isEnabled) {
                    unpinDelegate
                } else {
                    pinDelegate
                }
                presenter.present(data)
            }
            else -> throw IllegalArgumentException("Fav not handled for this item $data")
        }
    }

    private fun onChatRequested(data: Nameable) {
        // Only Attendance rows can start a chat, and each is passed as a one-item list.
        when (data) {
            is Attendance -> chatDelegate.present(listOf(data))
            else -> throw IllegalArgumentException("Chat not handled for this item: $data")
        }
    }

    private fun selectSearchContext(filter: SearchScope?) {
        add(
            view()
                .compose(RxOptionals.applySchedulers())
                .subscribe {
                    Timber.d("Changed selection for entity")
                    // Applies the scope chosen through the controller; a null scope is passed on
                    // unchanged.
                    it.setSearchScope(filter)
                }
        )
    }

    private fun onFilterSelected(action: GlobalSearchAction.SetSearching) {
        add(
            view()
                .compose(RxOptionals.applySchedulers())
                .subscribe {
                    // Mirrors the controller's searching flag in the view's refresh indicator.
                    it.setRefreshing(action.searching)
                }
        )
    }

    /**
     * True once the controller holds a search context; while it does, results skip decoration.
     */
    private fun hasActiveController(): Boolean =
        globalSearchController.getSearchContext() != null

    /** Whether result rows show their info line; the same flag as the schedule list's. */
    fun isInfoVisible() = remoteConfigController.isTwitterFeedEnabled()

    /** Whether row actions are disabled, as in the other attendance lists. */
    fun isReadOnly() = remoteConfigController.isReadOnly()

    /**
     * Remote config switches for the search screen, read on every call.
     */
    fun isSearchFilterEnabled(): Boolean {
        return remoteConfigController.isSearchFilterEnabled()
    }

    fun isSearchTabsEnabled(): Boolean {
        return remoteConfigController.isSearchTabsEnabled()
    }
}
