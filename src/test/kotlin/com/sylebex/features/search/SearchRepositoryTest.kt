/*
 * Checks SearchRepository with hand-written network and disk data sources in place of real ones.
 * The network source calls the swappable service lambda. The disk source reads and writes the kept
 * map, whose insertion order is the order results come back in. A search tries the service first
 * and saves its hits through the converter, which turns each Hit into its name. When the service
 * errors, which it does by default with an IOException, the answer comes from kept and is marked
 * Offline.
 */
package com.sylebex.features.search

import com.sylebex.core.models.Converter
import com.sylebex.core.models.Identified
import com.sylebex.core.models.ai.search.SearchResult
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.data.search.algolia.NetworkSearchDataSource
import com.sylebex.data.search.di.FilterQueryBuilder
import com.sylebex.testing.latest
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * What the search screens show comes from the search service when it answers (its hits are kept and read
 * back in its order) and from what the app kept when it does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRepositoryTest {

    private class Hit(override val id: String, val name: String) : Identified

    /** The search service's answer to a query. */
    private var service: (String) -> Single<SearchResult<Hit>> = { Single.error(IOException("offline")) }

    /** What the app keeps of the hits: names by id. */
    private val kept = linkedMapOf<String, String>()

    private val sources = object : DataSourceFactory<NetworkSearchDataSource<Hit>, DiskSearchDataSource<String>>() {
        override val networkDataSource = object : NetworkSearchDataSource<Hit> {
            // The filters and page are ignored, since only the query text reaches the service
            // lambda.
            override fun search(query: String, filters: String?, page: Int) = service(query)
        }
        override val diskDataSource = object : DiskSearchDataSource<String> {
            // A kept name matches when it contains the query text, ignoring case, and its id is
            // not among the excluded ids.
            override fun query(query: SearchQuery): Observable<out List<String>> = Observable.just(
                kept.filter { (id, name) -> name.contains(query.getTextQuery(), true) && id !in query.getExcludedIds() }.values.toList()
            )
            override fun getByIds(ids: List<String>): Observable<out List<String>> = Observable.just(ids.mapNotNull { kept[it] })
            // Names are saved under their lowercase form, which is the same key that answer()
            // gives each Hit as its id.
            override fun save(item: List<String>) = item.forEach { kept[it.lowercase()] = it }
        }
    }

    /**
     * The converter turns each hit into its name, so what is shown and what is kept are plain
     * strings.
     */
    private val repository = object : SearchRepository<Hit, String>(
        object : com.sylebex.data.search.network.SearchRepository<Hit, String>(sources) {},
        object : Converter<Hit, String> { override fun convert(from: Hit) = from.name },
        FilterQueryBuilder()
    ) {}

    /**
     * Each name becomes a Hit whose id is the lowercased name.
     */
    private fun answer(vararg names: String) = SearchResult(0, names.size, 1, 20, 1, "", "", names.map { Hit(it.lowercase(), it) })

    @Test
    fun theServicesHitsAreKeptAndShownInItsOrder() {
        service = { Single.just(answer("Chiara Rossi", "Bruno Costa")) }

        val shown = latest(repository.search(SearchRepository.Param(SearchQuery("speaker"))))

        assertEquals(SearchRepository.SearchResult.Online(listOf("Chiara Rossi", "Bruno Costa")), shown)
        // The saved names follow the service's order, because kept is a linked map.
        assertEquals(listOf("Chiara Rossi", "Bruno Costa"), kept.values.toList())
    }

    @Test
    fun withoutTheServiceWhatWasKeptAnswers() {
        // The entries are stored before the search; the service still fails with its default
        // IOException.
        kept["bruno costa"] = "Bruno Costa"
        kept["chiara rossi"] = "Chiara Rossi"

        val shown = latest(repository.search(SearchRepository.Param(SearchQuery("chiara"))))

        // Only the entry containing "chiara" matches, and the result is marked Offline because the
        // service failed.
        assertEquals(SearchRepository.SearchResult.Offline(listOf("Chiara Rossi")), shown)
    }
}
