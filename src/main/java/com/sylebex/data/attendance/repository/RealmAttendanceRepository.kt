/*
 * Realm-backed storage for attendance records and for the per-page validators (ETag and
 * last-modified) used when pages are fetched. Reads are built as Function<Realm, ObservableSource>
 * query objects handed to a lazily created RealmTransactionRunner. Most of them wait for async
 * results to be loaded and valid before emitting. Writes open a Realm instance per call, run one
 * transaction and close it through use; incoming attendances pass through
 * AttendanceRealmWriter.update with the open Realm before insertOrUpdate. count() decides the page
 * size and wipes all stored page validators whenever that size changes, and fetchPage later writes
 * a page's items and its validators together.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.core.models.contact.UserStats
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.core.f.stripAccents
import com.sylebex.data.attendance.refresh.RefreshInProgressSource
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.realm.rx.asFlowable
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.refreshable.RefreshableListOptional
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf

/**
 * attendancePerPage remembers the page size from the last count() call, and
 * downloadInProgressObserver gates when getByIds emits.
 */
class RealmAttendanceRepository(private val realmConfiguration: RealmConfiguration,
                                private val remoteConfigController: RemoteConfigController,
                                private val attendancePerPage: CacheStore<Long>,
                                private val downloadInProgressObserver: RefreshInProgressSource) : AttendanceDao {

    companion object {}

    /**
     * The runner is built on first access through realmScheduler, not when the repository is
     * constructed.
     */
    private val schedulerLazy = lazy { RealmTransactionRunner(realmConfiguration) }
    private val attendanceMapper = AttendanceRealmWriter()

    /**
     * Waits until the async findFirst has loaded, then hands the result to firstRealmObject to
     * turn it into an Optional.
     */
    override fun findResultById(id: String): Observable<Optional<Attendance>> = realmScheduler
            .executeObservable(AttendanceOptionalQuery(id))

    /**
     * An empty list returns early, so calling this with no connections never clears an existing
     * list.
     */
    override fun storeItems(attendanceId: String, socialMutualConnections: List<User>) {
        if (socialMutualConnections.isEmpty()) return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(db: Realm) {
                    // The record comes back as a detached copy, or as a new object holding only
                    // the id, so the clear and addAll act on an unmanaged object that
                    // insertOrUpdate then writes back.
                    val attendance = db.getOrCreateAttendance(attendanceId)
                    attendance.mutualSocialConnections.clear()
                    attendance.mutualSocialConnections.addAll(socialMutualConnections)
                    db.insertOrUpdate(attendance)
                }
            })
        }
    }

    /**
     * The argument reaches PagedAttendancesQuery, which uses it as the chunk size of each emitted
     * list, not as a page index.
     */
    override fun findPage(page: Int): Observable<out List<Attendance>> =
            realmScheduler.executeObservable(PagedAttendancesQuery(page))

    /**
     * Only records with a null person are returned, and the valve observable is passed to
     * asFlowable to control emissions.
     */
    override fun findAll(valve: Observable<Boolean>): Observable<out List<Attendance>> =
            realmScheduler.executeObservable(AttendancesByValveQuery(valve))

    /**
     * A null attendance is ignored. Otherwise the mapper runs against the open Realm before the
     * object itself is upserted.
     */
    override fun insert(attendance: Attendance?) {
        attendance?.apply {
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction(object : Realm.Transaction {
                    override fun execute(db: Realm) {
                        attendanceMapper.update(this@apply, db)
                        db.insertOrUpdate(this@apply)
                    }
                })
            }
        }
    }

    /**
     * An empty list returns early. The list is edited in place, so the caller's list ends up
     * holding stored objects wherever the ids already existed.
     */
    override fun storeResults(attendanceId: String, attendances: RealmList<Attendance>) {
        if (attendances.isEmpty()) return

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(object :Realm.Transaction{
                override fun execute(db: Realm) {
                   // Replace each entry with its stored copy where one exists
                   for (index in 0 until attendances.count()) {
                        val att = attendances[index]
                        db.queryAttendanceById(att.id)?.let {
                            attendances[index] = it
                        }
                   }

                   // Assigning the list replaces the owner's whole set of attendee connections
                   // rather than merging into it; an owner that was not stored yet is created with
                   // just its id.
                   with(db.getOrCreateAttendance(attendanceId)) {
                        mutualAttendeeConnections = attendances
                        db.insertOrUpdate(this)
                   }
                }

            })
        }
    }

    /**
     * Has a side effect despite its name: the remote value, or 500 when the config returns 0, is
     * compared with the cached size. For example, with 500 cached and 250 from config, every
     * UserStats row is deleted and 250 is cached. Validators recorded under the old paging are
     * then never reused.
     */
    override fun count(): Long {
        var value = remoteConfigController.getAttendancesPerPage()

        if (value == 0L) value = 500

        if (attendancePerPage.get() != value) {
            clearPages()
            attendancePerPage.put(value)
        }
        return value
    }

    /**
     * The stored row is copied out with copyFromRealm before use closes the Realm, so the caller
     * gets a detached object, or null when the page has no row.
     */
    override fun getItemAt(page: Int): UserStats? =
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.where(UserStats::class.java)
                        .equalTo("pageNum", page)
                        .findFirst()?.let { realm.copyFromRealm(it) }
            }

    /**
     * When the optional carries no list, nothing is written, including the page validators.
     */
    override fun fetchPage(refreshableListOptional: RefreshableListOptional<Attendance>, page: Int) {
        Timber.d("Storing page %d", page)
        refreshableListOptional.refreshableList?.let { list ->
            Realm.getInstance(realmConfiguration).use {
                it.executeTransaction(SavePageTransaction(list, this, page, refreshableListOptional))
            }
        }
    }

    /**
     * Logs the count and the thread, then runs the mapper on each item before upserting all items
     * in one call, inside one transaction.
     */
    override fun save(items: List<Attendance>) {
        if (items.isEmpty()) return

        Timber.d("Attendances to save: ${items.size}")
        val currentThread = Thread.currentThread()
        Timber.d("Attendance saving thread: ${currentThread.name}")

        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(object : Realm.Transaction {
                override fun execute(db: Realm) {
                    items.forEach { attendance ->
                        attendanceMapper.update(attendance, db)
                    }
                    db.insertOrUpdate(items)
                }
            })
        }
    }

    /**
     * An empty id list yields a single empty list without touching Realm. Otherwise only records
     * that have a person, no deletedAt and are not hidden are kept. Emissions are gated by the
     * inverted refresh-in-progress flag, and each emission is re-sorted with
     * IdOrderComparator(ids). Ids with no matching record are simply absent.
     */
    override fun getByIds(ids: List<String>): Observable<out List<Attendance>> {
        if (ids.isEmpty()) return Observable.just(listOf())

        return realmScheduler.executeObservable { db ->
            db.where(Attendance::class.java)
                    .oneOf("_id", ids.toTypedArray())
                    .isNotNull("person")
                    .isNull("deletedAt")
                    .equalTo("hidden", false)
                    .findAllAsync()
                    .asFlowable(downloadInProgressObserver.observeRefreshInProgress().map { it.not() })
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
                    .switchMapSingle { list ->
                        Observable.fromIterable(list).toSortedList(IdOrderComparator(ids))
                    }
        }
    }

    /**
     * Unlike the other single lookups, this emits a placeholder holding only the id when no record
     * with a person matches.
     */
    override fun findById(id: String): Observable<Attendance> = realmScheduler
            .executeObservable(FindAttendanceQuery(id))

    /**
     * The strings are positional: the second one fills firstNameField, "person.syncToken" fills
     * lastNameField, and so on, in the order of SearchAttendanceQuery's constructor.
     */
    override fun query(query: SearchQuery): Observable<out List<Attendance>> = realmScheduler
            .executeObservable(SearchAttendanceQuery(
                    "person",
                    query,
                    "person.syncKey",
                    "person.syncToken",
                    "person.companyName",
                    "person.jobTitle",
                    "person.bio",
                    "offeringTopics.topic.name",
                    "seekingTopics.topic.name",
                    "person.country.name",
                    "conferenceIndustry._industry._name"))

    /**
     * Deleting an id that is not stored does nothing.
     */
    override fun delete(id: String) {
        Timber.d("Attendance deletion on thread: ${Thread.currentThread().name}")
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction(DeleteAttendanceTransaction(id))
        }
    }

    /**
     * Must run inside the caller's write transaction. When either validator is null or blank
     * nothing is written, so an existing row keeps its old values. An existing row gets primary
     * set to the ETag and secondary to the last-modified value.
     */
    private fun upsertPageInfo(page: Int, lastModified: String?, eTag: String?, db: Realm) {
        if (lastModified.isNullOrBlank() || eTag.isNullOrBlank()) return

        val pageInfo = db.where(UserStats::class.java)
                .equalTo("pageNum", page)
                .findFirst()

        if (pageInfo == null) {
            val newPageInfo = UserStats(page, eTag!!, lastModified!!)
            db.insertOrUpdate(newPageInfo)
        } else {
            pageInfo!!.apply {
                primary = eTag
                secondary = lastModified
                db.insertOrUpdate(this)
            }
        }
    }

    /**
     * Runs in its own transaction; count() calls it when the page size changes.
     */
    private fun clearPages() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction(ClearPagesTransaction)
        }
    }

    /**
     * Returns a detached copy of the stored record, or a new unmanaged object whose only set field
     * is the id. Callers must write the result back with insertOrUpdate for any change to persist.
     */
    private fun Realm.getOrCreateAttendance(id: String): Attendance = queryAttendanceById(id)
            ?.let { copyFromRealm(it) }
            ?: Attendance().apply {
                _id = id
            }

    private fun Realm.queryAttendanceById(id: String): Attendance? = where(Attendance::class.java)
            .equalTo("_id", id)
            .findFirst()

    /**
     * Every read query goes through this runner, which is created on the first access.
     */
    private val realmScheduler: RealmTransactionRunner
        get() = schedulerLazy.value

    /**
     * A missing record is skipped through the safe call, so no exception is raised.
     */
    private class DeleteAttendanceTransaction(private val id:String) : Realm.Transaction {
        override fun execute(db: Realm) {
            db.where(Attendance::class.java)
                    .equalTo("_id", id)
                    .findFirst()
                    ?.deleteFromRealm()
        }
    }

    /**
     * Only records with a person match, and the result is re-emitted each time it changes once
     * loaded and valid.
     */
    private class FindAttendanceQuery(private val id: String) : Function<Realm, ObservableSource<Attendance>> {
        override fun apply(realm: Realm): ObservableSource<Attendance> = realm.where(Attendance::class.java)
                .equalTo("_id", id)
                .isNotNull("person")
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { list ->
                    when (list.size) {
                        // An empty result maps to an unsaved object carrying only the requested
                        // id.
                        0 -> Attendance().apply {
                            _id = id
                        }
                        else -> list[0]
                    }
                }
    }

    /**
     * The nine field paths are searched with per-word case-insensitive contains checks. Plain
     * fields use isNotNull, while bio, topic, country and industry paths use isNotEmpty before
     * contains.
     */
    private class SearchAttendanceQuery(private val personField: String,
                                        private val query: SearchQuery,
                                        private val firstNameField: String,
                                        private val lastNameField: String,
                                        private val companyField: String,
                                        private val jobTitleField: String,
                                        private val bioField: String,
                                        private val offeringTopicsField: String,
                                        private val seekingTopicsField: String,
                                        private val countryField: String,
                                        private val industryField: String) : Function<Realm, ObservableSource<RealmResults<Attendance>>> {
        override fun apply(realm: Realm): ObservableSource<RealmResults<Attendance>> {
            val results = realm.where(Attendance::class.java).let { realmQuery ->
                realmQuery.isNotNull(personField).let {
                    // Accents are stripped from the typed text before matching.
                    val queryText = query.getTextQuery().stripAccents()
                    val excludedIds = query.getExcludedIds()
                    // not() negates the following oneOf, so records whose id is in the excluded
                    // set are dropped.
                    if (excludedIds.isNotEmpty()) {
                        it.not().oneOf("_id", excludedIds.toTypedArray())
                    }
                    if (queryText.isNullOrBlank().not()) {
                        // Splits on single spaces. For "ana dev" two inner groups are added one
                        // after another, so Realm's default AND requires each word to match some
                        // field.
                        val split = queryText!!.split(" ")
                        it.beginGroup().let {
                            // Every word has to match at least one of the searchable fields
                            split.forEach { word ->
                                it.beginGroup().isNotNull(firstNameField).contains(firstNameField, word, Case.INSENSITIVE).or()
                                        .isNotNull(lastNameField).contains(lastNameField, word, Case.INSENSITIVE).or()
                                        .isNotNull(companyField).contains(companyField, word, Case.INSENSITIVE).or()
                                        .isNotNull(jobTitleField).contains(jobTitleField, word, Case.INSENSITIVE).or()
                                        .isNotEmpty(bioField).contains(bioField, word, Case.INSENSITIVE).or()
                                        .isNotEmpty(offeringTopicsField).contains(offeringTopicsField, word, Case.INSENSITIVE).or()
                                        .isNotEmpty(seekingTopicsField).contains(seekingTopicsField, word, Case.INSENSITIVE).or()
                                        .isNotEmpty(countryField).contains(countryField, word, Case.INSENSITIVE).or()
                                        .isNotEmpty(industryField).contains(industryField, word, Case.INSENSITIVE).endGroup()
                            }
                        }
                        // Closes the outer group opened before the per-word groups.
                        it.endGroup()
                    }
                    // Hidden and soft-deleted records are left out whether or not text was given.
                    it.equalTo("hidden", false).isNull("deletedAt")
                }
                // Results are ordered by oref, highest first.
                realmQuery.findAllAsync().sort("oref", Sort.DESCENDING)
            }
            return results
                    .asFlowable().toObservable().filter { it.isLoaded }
                    .filter { it.isValid }
        }
    }

    /**
     * Lists records without a person; the valve observable is given to asFlowable.
     */
    private class AttendancesByValveQuery(private val valve: Observable<Boolean>) : Function<Realm, ObservableSource<RealmResults<Attendance>>> {
        override fun apply(realm: Realm): ObservableSource<RealmResults<Attendance>> = realm.where(Attendance::class.java)
                .isNull("person").findAllAsync()
                .asFlowable(valve)
                .toObservable().filter { it.isLoaded }
                .filter { it.isValid }
    }

    /**
     * take(1) reads the loaded result once, then flattens and regroups it. With 1200 person-less
     * records and a size of 500, this emits lists of 500, 500 and 200. Each list is detached with
     * copyFromRealm.
     */
    private class PagedAttendancesQuery(private val page: Int) : Function<Realm, ObservableSource<List<Attendance>>> {
        override fun apply(realm: Realm): ObservableSource<List<Attendance>> = realm.where(Attendance::class.java)
                .isNull("person").findAllAsync()
                .asFlowable().toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .take(1)
                .doOnNext { Timber.d("Missing attendances to fetch: ${it.size}") }
                .flatMapIterable { it }
                .buffer(page)
                .map { realm.copyFromRealm(it) }
    }

    /**
     * Emits through firstRealmObject once the async lookup has loaded.
     */
    private class AttendanceOptionalQuery(private val id: String) : Function<Realm, ObservableSource<Optional<Attendance>>> {
        override fun apply(realm: Realm): ObservableSource<Optional<Attendance>> = realm.where(Attendance::class.java)
                .equalTo("_id", id)
                .findFirstAsync().asFlowable<Attendance>().toObservable().filter{ it.isLoaded }
                .compose(realm.firstRealmObject())
    }

    /**
     * Holds no state, so one shared instance serves every clearPages call.
     */
    private object ClearPagesTransaction : Realm.Transaction {
        override fun execute(db: Realm) {
            db.where(UserStats::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Items and page validators are written in the same transaction, so an exception in either
     * step leaves neither written, since executeTransaction cancels on failure.
     */
    private class SavePageTransaction(private val attendances: List<Attendance>,
                                      private val repository: RealmAttendanceRepository,
                                      private val page: Int,
                                      private val refreshable: RefreshableListOptional<Attendance>) : Realm.Transaction {
        override fun execute(db: Realm) {
            attendances.forEach { item ->
                repository.attendanceMapper.update(item, db)
            }
            db.insertOrUpdate(attendances)
            repository.upsertPageInfo(page, refreshable.ifModifiedSince, refreshable.ifNoneMatch, db)
        }
    }
}
