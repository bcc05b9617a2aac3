package com.sylebex.data.discovery

import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.sections.DiscoverySections
import com.sylebex.data.discovery.store.DiscoveryCache
import com.sylebex.data.discovery.store.RemoteDiscoverySource
import com.sylebex.domain.chat.DiscoveryProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.z

class DiscoveryRepository(
    private val peopleTabFactory: DiscoverySections,
    private val companyTabFactory: DiscoverySections,
    dataSourceFactory: DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>
) : DiscoveryProviderContract {

    /**
     * Lazy, so the factory getters, which build a new source per read, run once and only on first
     * use.
     */
    private val cacheSource: DiscoveryCache by lazy { dataSourceFactory.diskDataSource }
    private val remoteSource: RemoteDiscoverySource by lazy { dataSourceFactory.networkDataSource }

    override fun getTopicItemStream(path: String): Observable<PersonGroup> = cacheSource.observeByPath(path)

    override fun getTopicItems(like: String): Observable<out List<PersonGroup>> = cacheSource.observePagesLike(like)

    /**
     * Blank paths are dropped so no empty topic is returned.
     */
    override fun getSelectedTopics(): List<String> = peopleTabFactory.sections
        .map { it.path }
        .filter { it.isNotBlank() }

    override fun getAllTopics(): List<String> = companyTabFactory.sections
        .map { it.path }
        .filter { it.isNotBlank() }

    // Fetches every people and company tab from the network and stores the results in the cache
    override fun reset(): Completable {
        // Null or blank paths are skipped so no fetch is made for an empty path.
        val peopleTopics = peopleTabFactory.sections
            .map { it.path }
            .filterNot { it.isNullOrBlank() }
        val companyTopics = companyTabFactory.sections
            .map { it.path }
            .filterNot { it.isNullOrBlank() }
        // People topics come before company topics; a path in both lists is fetched twice.
        return Observable.fromIterable(peopleTopics + companyTopics)
            .b(io.reactivex.i.a_2.b())
            .d { d.a.a_2.a("Getting discover tab: %s", it) }
            .a { path -> remoteSource.fetchByPath(path).d() }
            .q()
            .c { d.a.a_2.c(it, "Failed to refresh Discovery") }
            .b { cacheSource.savePages(it) }
            .ignoreElement()
    }

    override fun setDiscoverItems(list: List<PersonGroup>) = cacheSource.savePages(list)

    /**
     * Goes to the network directly; this method does not write the result to the cache.
     */
    override fun getTopicItem(path: String): z<PersonGroup> = remoteSource.fetchByPath(path)
}
