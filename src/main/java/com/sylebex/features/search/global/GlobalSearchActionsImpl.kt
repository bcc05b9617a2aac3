/*
 * Runs global searches. Queries given to dispatch pass through a relay, and observeResults turns
 * each one into searches over attendances, appearances and timeslots. A query with a scope runs
 * only that scope's search. A query without one runs all three and merges up to three items from
 * each. A PublishRelay does not replay, so queries dispatched before anyone subscribes to
 * observeResults are lost.
 */
package com.sylebex.features.search.global

import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.search.SearchScope
import com.sylebex.features.search.SearchRepository
import com.sylebex.features.search.appearance.GetAllAppearancesForQueryUseCase
import com.sylebex.features.search.attendance.GetAllAttendancesForQueryUseCase
import com.sylebex.features.search2.SearchHitsRepository
import com.sylebex.ui.feature.search.global.GlobalSearchQuery
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import io.reactivex.Observable

class GlobalSearchActionsImpl(
    private val getAllAttendancesForQueryUseCase: GetAllAttendancesForQueryUseCase,
    private val getAllAppearancesForQueryUseCase: GetAllAppearancesForQueryUseCase,
    private val getAllTimeslotsForQueryUseCase: SearchHitsRepository
) : GlobalSearchActions {

    companion object

    private val publishRelay = PublishRelay.create<GlobalSearchQuery>()

    override fun dispatch(input: GlobalSearchActions.GlobalSearchInput) {
        publishRelay.accept(input.globalSearchQuery)
    }

    /**
     * Maps each scope to its search and keeps only the items of each result.
     */
    private val useCasesByType: Map<SearchScope, (SearchRepository.Param) -> Observable<List<Nameable>>> = mapOf(
        SearchScope.ATTENDANCE to { param -> getAllAttendancesForQueryUseCase.search(param).map { it.items } },
        SearchScope.APPEARANCE to { param -> getAllAppearancesForQueryUseCase.search(param).map { it.items } },
        SearchScope.TIMESLOT to { param -> getAllTimeslotsForQueryUseCase.search(param).map { it.items } }
    )

    /**
     * switchMap drops the searches of the previous query as soon as a new query arrives, so only
     * results for the latest query are emitted.
     */
    fun observeResults(vararg params: Unit): Observable<out List<Nameable>> =
        publishRelay.hide().switchMap { globalQuery ->

            val (context, query) = with(globalQuery) { searchContext to this.query }

            Timber.d("Current context: ${context ?: ""}", *emptyArray<Any>())

            val param = SearchRepository.Param(
                query = query,
                filter = globalQuery.filter,
                page = query.getPage()
            )

            // A scope missing from the table gives an error stream instead of an empty list.
            if (context != null) {
                useCasesByType[context]?.invoke(param)
                    ?: Observable.error<List<Nameable>>(Throwable("Query cannot be performed"))
            } else {
                // combineLatest waits until all three searches have emitted once. After that it
                // re-emits whenever any of them emits.
                Observable.combineLatest(
                    getAllAttendancesForQueryUseCase.search(param).map { it.items.take(3) },
                    getAllAppearancesForQueryUseCase.search(param).map { it.items.take(3) },
                    getAllTimeslotsForQueryUseCase.search(param).map { it.items.take(3) }) { attendances, appearances, scheduleTimeslots ->
                    mutableListOf<Nameable>().apply {
                        // Results are ordered attendances, then appearances, then timeslots.
                        addAll(attendances); addAll(appearances); addAll(scheduleTimeslots)
                    }
                }
            }
        }
}
