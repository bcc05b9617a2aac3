/*
 * Stores and reads Appearance records in a Realm database. Reads return Observables that emit once
 * Realm's async query has loaded and emit again as the live results change. Reads go through a
 * lazily built RealmTransactionRunner. Writes open a Realm instance per call, run a transaction,
 * pass each item through a merge step against the database, and then upsert it with
 * copyToRealmOrUpdate. Paged downloads keep their caching headers in Link rows keyed by page
 * number, and count wipes those rows whenever the configured page size no longer matches the one
 * held in appearancePerPage.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.realm.Link
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.models.tag.Tag
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.Sort
import io.realm.kotlin.where
import timber.log.Timber

class AppearanceRealmDataSource(
        private val realmConfiguration: RealmConfiguration,
        private val remoteConfigController: RemoteConfigController,
        private val appearancePerPage: CacheStore<Long>
) : AppearanceLocalSource {

    /**
     * The RealmTransactionRunner is not built until the first read-side call uses it.
     */
    private val realmSource: RealmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }
    /**
     * Two different merger types are kept: the list save and saveAt use writer, while the
     * single-item save uses updater.
     */
    private val writer = AppearanceCacheMerger()
    private val updater = AppearanceCacheMergerImpl()


    /**
     * When no row matches, findFirstAsync finishes loading with an invalid object. The isValid
     * filter then drops it, so for an unknown id this stream emits nothing rather than an error or
     * an empty value.
     */
    override fun loadAppearance(id: String): Observable<Appearance> =
            realmSource.executeObservable { realm ->
                realm.where<Appearance>()
                        .equalTo("_id", id)
                        .findFirstAsync()
                        .asFlowable<Appearance>()
                        .toObservable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }

            }

    /**
     * Unlike loadAppearance, this passes loaded results on whether or not they are valid, and
     * firstRealmObject turns them into an Optional.
     */
    override fun loadById(id: String): Observable<Optional<Appearance>> =
            realmSource.executeObservable { realm ->
                realm.where<Appearance>()
                        .equalTo("_id", id)
                        .findFirstAsync()
                        .asFlowable<Appearance>()
                        .toObservable()
                        .filter { it.isLoaded }
                        .compose(realm.firstRealmObject())
            }

    /**
     * Only rows that have a company, are not soft-deleted and are not hidden are returned. Ids
     * that fail these filters or do not exist are left out of the result. Each emission copies the
     * live results into a new list sorted with an IdOrderComparator built from ids.
     */
    override fun getByIds(ids: List<String>): Observable<out List<Appearance>> =
            realmSource.executeObservable { realm ->
                realm.where<Appearance>()
                        .`in`("_id", ids.toTypedArray())
                        .isNotNull("company")
                        .isNull("deletedAt")
                        .equalTo("hidden",false)
                        .findAllAsync()
                        .asFlowable()
                        .toObservable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
                        .flatMapSingle { liveAppearances ->
                            Observable.fromIterable(liveAppearances)
                                    .toSortedList(IdOrderComparator(ids))
                        }
            }


    override fun query(query: SearchQuery): Observable<out List<Appearance>> {

        val nameProperty = "company.name"
        val countryProperty = "company.country.name"
        val industryProperty = "company.industry._name"

        return realmSource.executeObservable { realm ->
            val appearancesQuery = realm.where<Appearance>()
                    .isNotNull("company")
                    .isNull("deletedAt")
                    .equalTo("hidden",false)


            // Each space-separated word becomes its own group of three ORed contains checks, and
            // Realm ANDs consecutive groups. For example, "acme germany" needs "acme" in the name,
            // country or industry, and also "germany" in one of them.
            if (query.getTextQuery().isNotBlank()) {
                val slices = query.getTextQuery().split(" ")
                appearancesQuery.beginGroup()
                for (slice in slices) {
                    appearancesQuery.beginGroup()
                            .contains(nameProperty, slice, Case.INSENSITIVE)
                            .or()
                            .contains(countryProperty, slice, Case.INSENSITIVE)
                            .or()
                            .contains(industryProperty, slice, Case.INSENSITIVE)
                            .endGroup()
                }
                appearancesQuery.endGroup()
            }

            // With a blank text query, every visible appearance is returned, ordered by oref from
            // high to low.
            appearancesQuery.findAllAsync()
                    .sort("oref", Sort.DESCENDING)
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
        }
    }

    /**
     * All merges and the upsert run in one transaction, so an exception in any item cancels the
     * whole batch.
     */
    override fun save(items: List<Appearance>) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmWrite ->
                items.forEach {
                    writer.mergeWithDb(it, realmWrite)
                }
                realmWrite.copyToRealmOrUpdate(items)
            }
        }
    }

    /**
     * The track name is matched case-insensitively, and appearances whose company name is empty
     * are left out. Results are sorted A to Z by company name.
     */
    override fun getAppearances(type: String): Observable<out List<Appearance>> =
            realmSource.executeObservable { realm ->
                realm.where<Appearance>()
                        .equalTo("track.name",type,Case.INSENSITIVE)
                        .isNotEmpty("company.name")
                        .isNull("deletedAt")
                        .equalTo("hidden",false)
                        .findAllAsync()
                        .sort("company.name", Sort.ASCENDING)
                        .asFlowable()
                        .toObservable()
                        .filter { it.isLoaded }
                        .filter { it.isValid }
            }

    /**
     * Unlike the other reads, this does not exclude hidden or soft-deleted appearances. The !!
     * cannot fail because the query only returns rows with a non-null track. distinct() relies on
     * Tag's equality.
     */
    override fun getTrackTypes(): Observable<out List<Tag>> =
            realmSource.executeObservable { realm ->
                realm.where<Appearance>()
                        .isNotNull("track")
                        .findAllAsync()
                        .asFlowable()
                        .toObservable()
                        .flatMapSingle { liveList ->
                            Observable.fromIterable(liveList)
                                    .map { it.track!! }
                                    .distinct()
                                    .toList()
                        }
            }



    /**
     * A null argument does nothing; no Realm instance is opened.
     */
    override fun save(appearance: Appearance?) {
        if (appearance != null) {
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { realmWrite ->
                    updater.mergeWithDb(appearance, realmWrite)
                    realmWrite.copyToRealmOrUpdate(appearance)
                }
            }
        }
    }

    // Stored pages are dropped whenever the configured page size changes.
    override fun count(): Long {
        // A configured value of 0 is treated as 200. For example, if the config returns 0 and 200
        // is stored, the cache is left as it is and 200 is returned.
        val itemsPerPage = remoteConfigController.getAppearancesPerPage()
                .let { if (it == 0L) 200L else it }
        if (appearancePerPage.get() != itemsPerPage) {
            clearPages()
            appearancePerPage.put(itemsPerPage)
        }
        return itemsPerPage
    }

    /**
     * Only Link rows, which hold the stored page headers, are deleted; the appearances themselves
     * are kept.
     */
    private fun clearPages() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmWrite ->
                realmWrite.where<Link>().findAll().deleteAllFromRealm()
            }
        }
    }

    /**
     * If refreshableList is null, nothing is stored for the page, including its headers.
     */
    override fun saveAt(refreshableListOptional: RefreshableListOptional<Appearance>, pageNum: Int) {
        Timber.d("Storing page %d", pageNum)
        refreshableListOptional.refreshableList?.let { refreshableList ->
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { realmWrite ->
                    refreshableList
                            .forEach {
                                // Each appearance on a page is stored with an empty attendances
                                // list, which is set before the merge so the merge works on that
                                // cleared value.
                                it.attendances = RealmList()
                                writer.mergeWithDb(it, realmWrite)
                            }
                    realmWrite.copyToRealmOrUpdate(refreshableList)
                    // The page's Link is written in the same transaction as its items, so the
                    // items and the page headers are committed or dropped together.
                    upsertPage(pageNum,
                            refreshableListOptional.ifModifiedSince,
                            refreshableListOptional.ifNoneMatch,
                            realmWrite)
                }
            }
        }
    }

    // Page caching headers are only stored when both of them are present.
    private fun upsertPage(pageNum: Int, ifModifiedSince: String?, ifNoneMatch: String?, db: Realm) {
        // For example, if ifNoneMatch is blank, the method returns early and any Link already
        // stored for this page keeps its old values.
        if (ifModifiedSince.isNullOrBlank() || ifNoneMatch.isNullOrBlank()) return
        val link = db.where<Link>()
                .equalTo("pageNum", pageNum)
                .findFirst()
        if (link == null) {
            db.copyToRealmOrUpdate(Link(pageNum, ifNoneMatch, ifModifiedSince))
        } else {
            // ifNoneMatch goes into title and ifModifiedSince into url, the same order the
            // constructor receives them in.
            link.title = ifNoneMatch
            link.url = ifModifiedSince
            db.copyToRealmOrUpdate(link)
        }
    }

    /**
     * Only appearances with deletedAt set are removed.
     */
    override fun clear() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { realmWrite ->
                realmWrite.where<Appearance>()
                        .isNotNull("deletedAt")
                        .findAll()
                        .forEach {
                            // The company's externalUrls are deleted before the company, and the
                            // company before the appearance. Fields of an object that has already
                            // been deleted can no longer be read, so this order is needed to reach
                            // each related object.
                            it.company?.apply {
                                this.externalUrls?.deleteFromRealm()
                                this.deleteFromRealm()
                            }
                            it.deleteFromRealm()
                        }

            }
        }
    }

    override fun getByIndex(pageNum: Int): Link? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val link = realm.where<Link>()
                    .equalTo("pageNum", pageNum)
                    .findFirst()

            return if (link != null) {
                // The managed Link would become unusable once use closes the Realm, so an
                // unmanaged copy is returned instead.
                realm.copyFromRealm(link)
            } else null
        }
    }
}
