/*
 * Implements the discovery contract over two section lists and a cache-plus-network source pair.
 * Reads of topic items come from the cache as streams, and a single item can be fetched straight
 * from the network. reset pulls every section path from the network and writes the whole batch
 * into the cache, and the cache streams are then expected to emit the new pages.
 */
package com.sylebex.data.discovery

import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.sections.DiscoverySections
import com.sylebex.data.discovery.store.DiscoveryCache
import com.sylebex.data.discovery.store.RemoteDiscoverySource
import com.sylebex.domain.chat.DiscoveryProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DiscoveryRepository(
    private val peopleTabFactory: DiscoverySections,
    private val companyTabFactory: DiscoverySections,
    dataSourceFactory: DataSourceFactory<RemoteDiscoverySource, DiscoveryCache>
) : DiscoveryProviderContract {

    /**
     * lazy keeps one instance, because the factory getters build a new source on each read.
     */
    private val cacheSource: DiscoveryCache by lazy { dataSourceFactory.diskDataSource }
    private val remoteSource: RemoteDiscoverySource by lazy { dataSourceFactory.networkDataSource }

    override fun getTopicItemStream(path: String): Observable<PersonGroup> = cacheSource.observeByPath(path)

    override fun getTopicItems(like: String): Observable<List<PersonGroup>> = cacheSource.observePagesLike(like)

    /**
     * Recomputed on every read, with blank paths dropped.
     */
    override val selectedTopics: List<String> get() = peopleTabFactory.getSections()
        .map { it.path }
        .filter { it.isNotBlank() }

    override val allTopics: List<String> get() = companyTabFactory.getSections()
        .map { it.path }
        .filter { it.isNotBlank() }

    // Fetches every people and company tab from the network and stores the results in the cache
    override fun reset(): Completable {
        // Nulls and blanks are removed, so only real paths are fetched. Duplicates are kept, and a
        // path found in both lists is fetched twice.
        val peopleTopics = peopleTabFactory.getSections()
            .map { it.path }
            .filterNot { it.isNullOrBlank() }
        val companyTopics = companyTabFactory.getSections()
            .map { it.path }
            .filterNot { it.isNullOrBlank() }
        // concatMap fetches one path at a time, in people-then-company order. toList waits for all
        // of them, so one failed fetch fails the Completable and nothing is saved. With no paths,
        // an empty list is saved.
        return Observable.fromIterable(peopleTopics + companyTopics)
            .subscribeOn(Schedulers.io())
            .doOnNext { Timber.d("Getting discover tab: %s", it) }
            .concatMap { path -> remoteSource.fetchByPath(path).toObservable() }
            .toList()
            .doOnError { Timber.e(it, "Failed to refresh Discovery") }
            .doOnSuccess { cacheSource.savePages(it) }
            .ignoreElement()
    }

    override fun setDiscoverItems(list: List<PersonGroup>) = cacheSource.savePages(list)

    /**
     * Bypasses the cache: the result is not stored.
     */
    override fun getTopicItem(path: String): Single<PersonGroup> = remoteSource.fetchByPath(path)
}
