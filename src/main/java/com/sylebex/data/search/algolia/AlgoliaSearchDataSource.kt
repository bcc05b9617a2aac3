/*
 * Runs one paged search against a single Algolia index and returns the parsed hits as an RxJava
 * Single. Each subscription builds a Query from the text, the page, any filters and a page size
 * taken from remote config. It sends the query with the current user's id as a header. The JSON
 * reply then goes to a SearchResultParser bound to the hit class.
 */
package com.sylebex.data.search.algolia

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.algolia.search.saas.RequestOptions
import com.sylebex.core.models.Identified
import com.sylebex.core.models.ai.search.SearchResult
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import util.log.Logger
import io.reactivex.Single
import org.json.JSONArray

class AlgoliaSearchDataSource<T: Identified>(
    private val index: Index,
    private val remoteConfigController: RemoteConfigController,
    resultClass: Class<T>,
    private val userProviderContract: UserProviderContract,
): NetworkSearchDataSource<T> {
    /**
     * The parser is built once per data source; resultClass is used only here, to tell the parser
     * which hit type to build.
     */
    private val parser = SearchResultParser(resultClass)

    override fun search(
        query: String,
        filters: String?,
        page: Int,
    ): Single<SearchResult<T>> {
        // The search runs synchronously inside subscribe, on whatever thread subscribes. Anything
        // index.searchSync throws is routed to onError by Single.create.
        return Single.create<SearchResult<T>> { emitter ->
            Logger.d("Query for $query in CurrentThread: ${Thread.currentThread().name}")
            val algoliaQuery = Query(query)
            algoliaQuery.page = page
            // This is read on every subscription, so a changed remote value applies to the next
            // search without building a new data source.
            algoliaQuery.hitsPerPage = remoteConfigController.getOnlineSearchHitsPerPage()
            Logger.d("Filters: $filters")
            // Null, empty or whitespace-only filters leave the query unfiltered rather than
            // sending a blank filter string.
            if (!filters.isNullOrBlank()) {
                algoliaQuery.filters = filters
            }
            // Every query is limited by these two fixed tags, whatever filters the caller passes.
            algoliaQuery.setTagFilters(JSONArray().put("mobile").put("Android"))
            val options: RequestOptions = RequestOptions()
                .setHeader("X-Algolia-UserToken", userProviderContract.getCurrentUser()?.id)

            val result = index.searchSync(algoliaQuery, options)

            // Only IllegalStateException is caught here, and the parser throws it for malformed
            // JSON. Both that case and a null parse end in onError, so subscribers never receive a
            // null result.
            try {
                val searchResult = parser.parse(result)
                when {
                    searchResult != null -> emitter.onSuccess(searchResult)
                    else -> emitter.onError(Throwable("Result is null"))
                }
            } catch (e: IllegalStateException) {
                emitter.onError(Throwable("Retrieving data failed ${e.message}"))
            }
        }
    }

    companion object {

    }
}
