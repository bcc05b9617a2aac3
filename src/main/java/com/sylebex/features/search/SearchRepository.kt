/*
 * Runs a paged network search, falling back to a local store on failure. Each page's hit ids are
 * recorded and the converted hits saved, then results are loaded by those ids. Online and offline
 * results both reload whenever the shared exclusion relay gets a new list.
 */
package com.sylebex.features.search

import com.sylebex.core.models.Converter
import com.sylebex.core.models.Identified
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.ai.search.SearchResult as SearchResponse
import com.sylebex.data.filter.FilterSet
import com.sylebex.data.search.di.FilterQueryBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList

abstract class SearchRepository<
        API_OBJECT : Identified,
        RESULT_OBJECT>(
    private val searchDataSourceProvider: com.sylebex.data.search.network.SearchRepository<API_OBJECT, RESULT_OBJECT>,
    private val mapper: Converter<API_OBJECT, RESULT_OBJECT>,
    private val filterInterpreter: FilterQueryBuilder
) {
    data class Param(val query: SearchQuery, val filter: FilterSet = FilterSet.empty, val page: Int = 0)

    sealed class SearchResult<T> {
        abstract val items: List<T>
        data class Offline<T>(override val items: List<T>) : SearchResult<T>()
        data class Online<T>(override val items: List<T>) : SearchResult<T>()
    }

    /**
     * Ids of all hits fetched since the last page-0 search, in arrival order, duplicates included.
     */
    private val excludedIds = LinkedList<String>()
    /**
     * Holds the latest exclusion list and replays it to new subscribers, so the switchMaps below
     * start at once.
     */
    private val excludedIdsSubject = BehaviorRelay.create<List<String>>()

    open fun search(vararg param: Param): Observable<SearchResult<RESULT_OBJECT>> {
        // Only the first Param is read; calling search with none throws.
        val params = param[0]

        // Seeds the relay with the query's own exclusions, replacing any list set by an earlier
        // excludeIds call.
        excludedIdsSubject.accept(params.query.getExcludedIds())

        return searchDataSourceProvider
            .search(
                params.query.getTextQuery(),
                filterInterpreter.buildQuery(params.filter),
                params.page
            )
            .subscribeOn(Schedulers.io())
            .flatMapObservable {
                recordResults(params, it)
                Timber.d("Total found: ${it.hitCount}, current page: ${params.page}")
                // saveResults runs only when subscribed; its completion is moved to the main
                // thread, so searchOnline is subscribed there.
                saveResults(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(
                        searchOnline()
                    )
            }
            .onErrorResumeNext { it: Throwable ->
                Timber.e(it, "Cannot fetch search results from online provider")
                // Any error upstream, from fetching, saving or loading by id, switches to the
                // local search.
                searchOffline(params)
            }
    }

    /**
     * Replaces the whole exclusion list rather than adding to it.
     */
    fun excludeIds(ids: List<String>) {
        Timber.d("Excluding ids: ${ids.size}")
        excludedIdsSubject.accept(ids)
    }

    // Remembers the ids of fetched hits; the first page starts a fresh list.
    private fun recordResults(
        params: Param,
        searchResult: SearchResponse<API_OBJECT>
    ) {
        synchronized(excludedIds) {
            // For example, page 0 with hits a, b leaves [a, b]; page 1 with hit c then gives [a,
            // b, c].
            if (params.page == 0) {
                excludedIds.clear()
            }
            with(excludedIds) {
                addAll(
                    searchResult.hits.orEmpty().map { it.id }
                )
            }
        }
    }

    private fun saveResults(searchResult: SearchResponse<API_OBJECT>): Completable =
        Completable.fromAction {
            searchDataSourceProvider.saveAll(
                searchResult.hits.orEmpty().map {
                    mapper.convert(it)
                }
            )
        }

    private fun searchOffline(params: Param): Observable<SearchResult<RESULT_OBJECT>> =
        excludedIdsSubject.switchMap {
            Timber.d("New excluded ids for offline search: ${it.size}")
            // A new query keeps the text and carries the latest exclusion list as a mutable copy.
            val paramsWithExcluded = SearchQuery(params.query.getTextQuery(), it.toMutableList())

            searchDataSourceProvider
                .searchLocal(paramsWithExcluded)
                .map {
                    SearchResult.Offline(
                        it
                    )
                }
        }

    // Loads the recorded ids again, leaving out the currently excluded ones.
    private fun searchOnline(): Observable<SearchResult<RESULT_OBJECT>> =
        excludedIdsSubject.switchMap {
            Timber.d("New excluded ids for online search: ${it.size}")
            // With recorded [a, b, c] and exclusions [b], getByIds receives [a, c]; each new
            // exclusion list cancels the previous load.
            val onlineExcluded = synchronized(excludedIds) {
                excludedIds.filter { excluded ->
                    excluded !in it
                }
            }

            searchDataSourceProvider
                .getByIds(
                    onlineExcluded
                )
                .map {
                    SearchResult.Online(
                        it
                    )
                }

        }
}
