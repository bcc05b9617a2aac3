/*
 * Implements the appearance repository over a remote source and a local source from the factory.
 * Reads such as lookups, detail, count and tags go to the local source, and searchAppearances goes
 * to the network. reset walks the paged remote list one page at a time, saves each page locally
 * under its index, and then clears the local cache once the last page is reached. createJob
 * refreshes a single stored item through the network and saves the result back to the local
 * source.
 */
package com.sylebex.data.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Link
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.appearance.storage.AppearanceLocalSource
import com.sylebex.data.appearance.storage.AppearanceRemoteSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.appearance3.AppearanceRepository
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AppearanceRepositoryImpl(
    dataSourceFactory: DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>,
) : AppearanceRepository {

    /**
     * Lazy caching means the factory getter, which builds a new source on each read, runs only
     * once per repository, on first use.
     */
    private val diskDataSource = lazy { dataSourceFactory.diskDataSource }
    private val networkDataSource = lazy { dataSourceFactory.networkDataSource }

    companion object {
        /**
         * Paging starts at page index 0 with the relative link "appearances".
         */
        private val INITIAL_PAGE = Pair(0, "appearances")
    }

    override fun getAppearancesByIds(ids: List<String>): Observable<out List<Appearance>> {
        return getDiskDataSource().getByIds(ids)
    }

    /**
     * The requested type travels with the result, so a subscriber merging several types can tell
     * which list is which.
     */
    override fun getAppearancesByName(type: String): Observable<Pair<String, List<Appearance>>> {
        return getDiskDataSource()
            .getAppearances(type)
            .map { appearances ->
                Pair(type, appearances)
            }
    }

    override fun searchAppearances(
        link: String,
        pageNum: Long,
        ifNoneMatch: String?,
        ifModifiedSince: String?
    ): Observable<RefreshableListOptional<Appearance>> {
        return getNetworkDataSource().getAll(link, pageNum, ifNoneMatch, ifModifiedSince)
    }

    override fun saveAppearances(
        refreshableListOptional: RefreshableListOptional<Appearance>,
        pageNum: Int
    ) {
        getDiskDataSource().saveAt(refreshableListOptional, pageNum)
    }

    override fun getAppearance(index: Int): Link? {
        return getDiskDataSource().getByIndex(index)
    }

    override fun getAppearanceDetail(id: String): Observable<Appearance> {
        return getDiskDataSource().loadAppearance(id)
    }

    override fun getCount(): Long {
        return getDiskDataSource().count()
    }

    override fun clearCache() {
        getDiskDataSource().clear()
    }

    override fun getCharacters(): Observable<out List<Tag>> {
        return getDiskDataSource().getTrackTypes()
    }

    /**
     * The count is read once, before any paging, and the same value is passed to every page
     * request.
     */
    override fun reset(): Completable {
        val count = getDiskDataSource().count()
        // The subject is both the source and the sink of page requests. It starts with
        // INITIAL_PAGE, and each loaded page pushes the next pair back into it.
        val pageSubject = BehaviorSubject.createDefault(INITIAL_PAGE)
        // Every loaded page yields the link of the next one; paging stops once no link is left.
        return pageSubject.hide()
            .subscribeOn(Schedulers.io())
            .concatMap { loadNextPage(it, count) }
            .doOnNext {
                // For example, page 0 loads and returns link L, so (1, L) is fed back, and the
                // next request reads the stored Link at index 1.
                val url = it.second
                if (url.isNullOrBlank()) {
                    // A null or blank link ends the subject, which completes the concatMap chain
                    // and triggers the doOnComplete below.
                    pageSubject.onComplete()
                } else {
                    // concatMap subscribes to this next page only after the current page's
                    // Observable completes, so pages load strictly in order.
                    pageSubject.onNext(Pair(it.first, url))
                }
            }
            .doOnComplete {
                // The local cache is cleared only after the whole chain completes without error.
                // An error from any page skips this clear.
                getDiskDataSource().clear()
            }
            .ignoreElements()
    }

    override fun createJob(id: String): Completable {
        return getDiskDataSource().loadById(id)
            .flatMapCompletable {
                // The request reuses the locally stored cache headers. If loadById
                // is empty, no request is made and the Completable simply completes.
                getNetworkDataSource().get(id, it.value?.secondary, it.value?.primary)
                    .doOnSuccess { getDiskDataSource().save(it.value) }
                    .ignoreElement()
            }
    }

    /**
     * The stored Link at this page index supplies the cache values. Its url goes in the
     * ifNoneMatch position and its title in the ifModifiedSince position. The count is passed in
     * the pageNum position.
     */
    private fun loadNextPage(pair: Pair<Int, String>, count: Long): Observable<Pair<Int, String?>> {
        val (pageNum, link) = pair
        val pageLink = getDiskDataSource().getByIndex(pageNum)
        return getNetworkDataSource()
            .getAll(link, count, pageLink?.url, pageLink?.title)
            .doOnNext { getDiskDataSource().saveAt(it, pageNum) }
            .map {
                Pair(pageNum + 1, it.link)
            }
    }

    private fun getDiskDataSource(): AppearanceLocalSource {
        return diskDataSource.value
    }

    private fun getNetworkDataSource(): AppearanceRemoteSource {
        return networkDataSource.value
    }
}
