package com.sylebex.domain.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.domain.appearance3.AppearanceRepository
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AppearancesPager(private val appearanceProviderContract: AppearanceRepository) {

    companion object {
        /**
         * Paging starts at page 0 with the query "appearances".
         */
        private val INITIAL_PAGE = Pair(0, "appearances")
    }

    // Feeds the next page back into the subject, or completes it when there is no next link
    private class PageFeeder(val pageSubject: BehaviorSubject<Pair<Int, String>>) :
        Consumer<Pair<Int, String?>> {
        override fun accept(pair: Pair<Int, String?>) {
            emitOrComplete(pair)
        }

        private fun emitOrComplete(pair: Pair<Int, String?>) {
            // A null or blank link ends paging by completing the subject, which lets the whole
            // chain complete.
            if (pair.second.isNullOrBlank()) pageSubject.onComplete()
            else pageSubject.onNext(Pair(pair.first, pair.second!!))
        }
    }

    private class NextPageMapper(val pageNum: Int) :
        Function<RefreshableListOptional<Appearance>, Pair<Int, String?>> {
        override fun apply(refreshableList: RefreshableListOptional<Appearance>): Pair<Int, String?> {
            return toNextPage(refreshableList)
        }

        private fun toNextPage(refreshableList: RefreshableListOptional<Appearance>):
                Pair<Int, String?> {
            // Page 0 yields (1, link), and that becomes the next request.
            return Pair(pageNum + 1, refreshableList.link)
        }
    }

    fun loadAllPages(value: Any): Completable = loadAllPages()

    private fun loadAllPages(): Completable {
        // The count is read once, before paging starts, and every page request uses it.
        val count = appearanceProviderContract.getCount()
        val pageSubject = BehaviorSubject.createDefault(INITIAL_PAGE)
        // concatMap loads one page at a time, in order, while doOnNext pushes the next page back
        // into this subject. An error on any page fails the Completable, and the cache clearing is
        // then skipped.
        return pageSubject
            .hide()
            .subscribeOn(Schedulers.io())
            .concatMap { pair -> loadPage(pair, count) }
            .doOnNext(PageFeeder(pageSubject))
            .doOnComplete { appearanceProviderContract.clearCache() }
            .ignoreElements()
    }

    private fun loadPage(pair: Pair<Int, String>, count: Long): Observable<Pair<Int, String?>> {
        val pageNum = pair.first
        val query = pair.second
        // The stored link for this page supplies the cache headers; if there is none, both
        // are passed as null.
        val link = appearanceProviderContract.getAppearance(pageNum)
        return appearanceProviderContract
            .searchAppearances(query, count, link?.primary, link?.secondary)
            .doOnNext { refreshableList ->
                appearanceProviderContract.saveAppearances(
                    refreshableList,
                    pageNum
                )
            }
            .map(NextPageMapper(pageNum))
    }

}
