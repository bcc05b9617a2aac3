/*
 * Runs the attendance search screen on a Nucleus RxPresenter. onCreate registers a restartable and
 * starts it at once. The restartable watches the tracked query. On each emission it first shows
 * the empty state for empty text, or the search prompt otherwise. Non-empty queries then get the
 * user's id and the selected ids as exclusions and feed a paged search, and the latest result
 * reaches the view. loadPage republishes the current text with another page. The add and remove
 * methods change the selection, then show it and refresh the exclusions. All lateinit fields must
 * be set before onCreate runs.
 */
package com.sylebex.ui.feature.search.attendance.list

import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.core.j.Receiver
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.domain.attendance.select.AttendanceSelectionUseCase
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase
import com.sylebex.features.search.attendance.SearchQueryTracker
import com.sylebex.features.search.SearchRepository.Param as SearchParam
import com.sylebex.features.search.SearchRepository.SearchResult
import com.sylebex.ui.common.navigation.RxOptionals
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

abstract class AttendanceSearchPresenter<View : AttendanceSearchView> : RxPresenter<View>() {

    companion object {
        /**
         * Restartable id shared by onCreate and initialize, so both must use the same number.
         */
        const val GET_ACTIVE_QUERY = 1
    }

    lateinit var observerAttendanceQueryUseCase : SearchQueryTracker
    lateinit var publishQuery : Receiver<SearchQuery>
    lateinit var getAllObjectsForQueryUseCase: GetAllAttendancesForQueryUseCase
    lateinit var getSelectedAttendancesOrderedUseCase: AttendanceSelectionUseCase
    lateinit var userProviderContract: UserProviderContract
    /**
     * Read once on first use and kept, so a later change of user is not seen, and a null current
     * user throws here.
     */
    private val userIdLazy by lazy { userProviderContract.getCurrentUser()!!.id }

     override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The factory runs when start is called. The cache holds the latest search result and
        // delivers it to the view whenever one is attached.
        restartableLatestCache(GET_ACTIVE_QUERY, {
            return@restartableLatestCache observerAttendanceQueryUseCase.observe(Unit).doOnNext {
                if(it.getTextQuery().isEmpty()) {
                    refreshEmptyState()
                } else {
                    refreshSearchResults()
                }
            }.filter(NonEmptyQueryPredicate).map {
                it.setExcludedIds(collectQueryTerms())
                it
            }.switchMap {
                setLoading(true)
                return@switchMap getAllObjectsForQueryUseCase.search(SearchParam(query = it, page = it.getPage())).doOnNext {
                    setLoading(false)
                }
            }
        }, ShowResultsConsumer as BiConsumer<View, SearchResult<Attendance>>)
        // Called last, so the restartable is already registered when start looks it up.
        initialize()
    }

    /**
     * Starts the query pipeline registered in onCreate. Subclasses that override this call super.
     */
    open fun initialize() {
        start(GET_ACTIVE_QUERY)
    }

    /**
     * Sets the page of the current query, so the next search of that query asks for this page.
     */
    fun resetPage(page: Int) {
        observerAttendanceQueryUseCase.currentQuery.setPage(page)
    }

    private object NonEmptyQueryPredicate : Predicate<SearchQuery> {
        override fun test(t: SearchQuery) : Boolean {
           return t.getTextQuery().isNotEmpty()
        }
    }

    private fun refreshEmptyState() {
        add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyStateConsumer))
    }

    private object EmptyStateConsumer: Consumer<AttendanceSearchView> {
        override fun accept(t: AttendanceSearchView) {
            notifyEmptyState(t)
        }

        private fun notifyEmptyState(view: AttendanceSearchView) {
            view.showEmptyState()
        }
    }

    private fun refreshSearchResults() {
        add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe(SearchPromptConsumer))
    }

    private object SearchPromptConsumer: Consumer<AttendanceSearchView> {
        override fun accept(t: AttendanceSearchView) {
            notifySearchPrompt(t)
        }

        private fun notifySearchPrompt(view: AttendanceSearchView) {
            view.showSearchPrompt()
        }
    }

    private object ShowResultsConsumer : BiConsumer<AttendanceSearchView, SearchResult<Attendance>> {
        override fun accept(t1: AttendanceSearchView, t2: SearchResult<Attendance>) {
            renderResults(t1, t2)
        }
        private fun renderResults(viewState: AttendanceSearchView, t2: SearchResult<Attendance>) {
            viewState.showSearchResults(t2.items)
        }
    }

    fun loadPage(page: Int) {
        val currentQuery = observerAttendanceQueryUseCase.currentQuery
        // Blank text, including text of spaces only, is ignored here, while the pipeline's filter
        // only drops empty text.
        if(currentQuery.getTextQuery().isBlank()){
            return
        }
        // The new query carries only the current text and the requested page.
        publishQuery.accept(SearchQuery(textQuery = currentQuery.getTextQuery(), page = page))
    }

    fun addAttendance(attendance: Attendance) {
        applySelectionAction(AttendanceSelectionUseCase.Selection.Selected(id = attendance.id))
    }

    fun removeAttendance(attendance: Attendance) {
        applySelectionAction(AttendanceSelectionUseCase.Selection.UnSelected(id = attendance.id))
    }

    /**
     * Each emission of the selection use case subscribes to the view once more. Both subscriptions
     * are added so the presenter disposes them.
     */
    private fun applySelectionAction(selection: AttendanceSelectionUseCase.Selection) {
        add(getSelectedAttendancesOrderedUseCase.execute(param = selection).subscribe { attendances ->
            add(view().compose(RxOptionals.unwrapOptional()).subscribe {
                // While a search is active, the search use case is given the updated exclusion
                // list: the user id followed by the selected ids.
                if(observerAttendanceQueryUseCase.currentQuery.getTextQuery().isNotBlank()) {
                    getAllObjectsForQueryUseCase.excludeIds(collectQueryTerms())
                }
                it.showSelectedAttendances(attendances)
            })
        })
    }

    // The current user's id followed by the ids of the selected attendances
    private fun collectQueryTerms(): List<String> = mutableListOf<String>(getUserId()).apply {
        addAll(getSelectedAttendancesOrderedUseCase.selectedIds.toList())
    }

    /**
     * A new instance per call carries the flag to the view on the main thread.
     */
    private class LoadingConsumer(private val loading: Boolean) : Consumer<AttendanceSearchView> {
        override fun accept(t: AttendanceSearchView) {
            applyLoading(t)
        }

        private fun applyLoading(t: AttendanceSearchView) {
            t.setLoading(loading)
        }
    }

    private fun setLoading(loading: Boolean) {
        add(view().compose(RxOptionals.unwrapOptional()).observeOn(AndroidSchedulers.mainThread()).subscribe(LoadingConsumer(loading)))
    }

    private fun getUserId(): String = userIdLazy
}
