/*
 * Caches schedule timeslots and timeslot discovery entries in Realm and serves reactive queries
 * over them. Each write opens its own Realm instance and transaction; timeslot writes first let
 * the resolver update each timeslot against that transaction's Realm, then insert or update it.
 * Reads go through a lazily created transaction runner, build a Realm query, run it asynchronously
 * and pass on only loaded, valid results, usually sorted by start and then end time. findByDate
 * chains two live queries: discovery rows of type "timeslots" supply the ids that choose which
 * timeslots are shown.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.f.stripAccents
import com.sylebex.core.models.Identified
import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session as ScheduleTimeslot
import com.sylebex.core.models.discover.Person as DiscoveryItem
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.data.DateFormatter
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.oneOf
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import java.util.Date

open class TimeslotRealmRepository(
        private val realmConfiguration: RealmConfiguration,
        private val dateUtils: DateFormatter,
        private val resolver: TimeslotLinker) : TimeslotStore {

    /**
     * Built on first use, so constructing the repository does not create the runner; realmProvider
     * hands out this same instance.
     */
    private val store by lazy {
        RealmTransactionRunner(this.realmConfiguration)
    }

    val realmProvider: RealmTransactionRunner get() = store

    /**
     * A null session is ignored. The resolver runs inside the same transaction as the insert, so
     * its changes commit or roll back together with the session.
     */
    override fun save(session: ScheduleTimeslot?) {
        if (session != null) {
            Realm.getInstance(realmConfiguration).use { r ->
                r.executeTransaction { dbRealm ->
                    resolver.update(session, dbRealm)
                    dbRealm.insertOrUpdate(session)
                }
            }
        }
    }

    /**
     * Replaces the cached timeslots of a conference. Example: with A, B and C stored for
     * conference X, saving B and D deletes A and C, updates B and inserts D. With a blank
     * conferenceId the delete is not limited to a conference, and an empty list leaves no id
     * exclusion, so every matching row is deleted.
     */
    override fun saveAllForConference(timeslots: List<ScheduleTimeslot>, conferenceId: String?) {
        val ids = Identified.toIds(timeslots)
        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { dbRealm ->
                val results = dbRealm.where(ScheduleTimeslot::class.java)

                // RealmQuery conditions are added to the builder in place, so the return value can
                // be ignored.
                if (!conferenceId.isNullOrBlank()) {
                    results.equalTo("scheduleTracks._id", conferenceId)
                }

                if (ids.isNotEmpty()) {
                    results
                            .not()
                            .oneOf("_id", ids)
                }

                // Stale rows are deleted before the insert, so incoming timeslots are never
                // removed by the delete.
                results
                        .findAll()
                        .deleteAllFromRealm()

                timeslots.forEach { session ->
                    resolver.update(session, dbRealm)
                }

                dbRealm.insertOrUpdate(timeslots)
            }
        }
    }

    /**
     * Unlike saveAllForConference, this only adds or updates rows and never deletes any.
     */
    override fun save(items: List<ScheduleTimeslot>) {
        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { dbRealm ->
                items.forEach { timeslot ->
                    resolver.update(timeslot, dbRealm)
                }
                dbRealm.insertOrUpdate(items)
            }
        }
    }

    /**
     * Text search over visible timeslots, with accents stripped first. The text is split on single
     * spaces. Each term must appear, ignoring case, in at least one of five fields, and all terms
     * must match. Example: "jazz night" needs "jazz" somewhere and also "night" somewhere. Results
     * are not sorted.
     */
    override fun query(query: SearchQuery): Observable<out List<ScheduleTimeslot>> {
        val personFirstNameKey = "timeslotParticipations.attendance.person.syncKey"
        val personLastNameKey = "timeslotParticipations.attendance.person.syncToken"

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)

            val textQuery = query.getTextQuery().stripAccents()
            // Only a non-blank query adds the term groups; visible = true applies to every query.
            if (!textQuery.isNullOrBlank()) {
                val terms = textQuery.split(" ")
                // The outer group holds the per-term groups; terms placed side by side without
                // or() are combined with AND.
                results.beginGroup()
                terms.forEach { term ->
                    results
                            .beginGroup()
                            .contains("title", term, Case.INSENSITIVE)
                            .or()
                            .contains("description", term, Case.INSENSITIVE)
                            .or()
                            .contains(personFirstNameKey, term, Case.INSENSITIVE)
                            .or()
                            .contains(personLastNameKey, term, Case.INSENSITIVE)
                            .or()
                            .contains("scheduleTracks.name", term, Case.INSENSITIVE)
                            .endGroup()
                }
                results.endGroup()
            }
            results.equalTo("visible", true)

            // findAllAsync first yields unloaded results; the filters drop those and any results
            // that are no longer valid. The observable then emits again on each change to matching
            // data.
            results
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { r -> r.isLoaded }
                    .filter { r -> r.isValid }
        }
    }

    /**
     * Replaces the discovery rows of type "timeslots". Stale rows are removed only when the
     * incoming list is non-empty, so an empty list changes nothing.
     */
    override fun saveDiscoveries(timeslotDiscovery: List<DiscoveryItem>) {
        val ssDiscovery = Identified.toIds(timeslotDiscovery)

        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { realm ->
                if (ssDiscovery.isNotEmpty()) {
                    r
                            .where(DiscoveryItem::class.java)
                            .equalTo("type", "timeslots")
                            .not()
                            .oneOf("_id", ssDiscovery)
                            .findAll()
                            .deleteAllFromRealm()
                }

                realm.insertOrUpdate(timeslotDiscovery)
            }
        }
    }

    /**
     * A timeslot matches when any of its participations links to an attendance with this id.
     */
    override fun findByAttendance(attendanceId: String): Observable<out List<ScheduleTimeslot>> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .equalTo("timeslotParticipations.attendance._id", attendanceId)
                        .findAllAsync()
                        .sort(sortFields, sortOrders)
                        .asFlowable()
                        .toObservable()
                        .filter { r -> r.isLoaded }
                        .filter { r -> r.isValid }
            }

    /**
     * Live, sorted list of timeslots whose appearanceId equals the argument.
     */
    override fun findByAppearance(appearanceId: String): Observable<out List<ScheduleTimeslot>> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .equalTo("appearanceId", appearanceId)
                        .findAllAsync()
                        .sort(sortFields, sortOrders)
                        .asFlowable()
                        .toObservable()
                        .filter { r -> r.isLoaded }
                        .filter { r -> r.isValid }
            }

    /**
     * Yields one value and then completes. If the stream ends before any item arrives, first
     * supplies an empty Optional.
     */
    override fun findPage(id: String): Single<Optional<ScheduleTimeslot>> =
            realmProvider.executeSingle { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .equalTo("_id", id)
                        .findFirstAsync()
                        .asFlowable<ScheduleTimeslot>()
                        .toObservable()
                        .filter { r -> r.isLoaded() }
                        .compose(realm.firstRealmObject())
                        .take(1)
                        .first(Optional.empty())
            }

    /**
     * Unlike findPage, this stays live and emits the object again on each change. Only loaded,
     * valid objects are emitted.
     */
    override fun findById(id: String): Observable<ScheduleTimeslot> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .equalTo("_id", id)
                        .findFirstAsync()
                        .asFlowable<ScheduleTimeslot>()
                        .toObservable()
                        .filter { r -> r.isLoaded() }
                        .filter { r -> r.isValid() }
            }

    /**
     * With isRecommendedOnly set, the request goes to findByDate, so trackId, locationId and
     * isNowNext are ignored. Otherwise it filters visible timeslots that have a start time, then
     * by day, track and location, all combined with AND.
     */
    override fun findByDateAndFilter(date: Date?, params: ScheduleQueryParams?): Observable<out List<ScheduleTimeslot>> {
        if (params?.isRecommendedOnly == true) {
            return findByDate(date)
        }

        val calendar = Calendar.getInstance()

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)
                    .isNotNull("startsAt")
                    .equalTo("visible", true)

            date?.let {
                // Both bounds come from dateUtils using the same calendar, and between includes
                // both ends.
                val startOfDay = dateUtils.getStartOfDay(calendar, date)
                val startOfNextDay = dateUtils.getStartOfNextDay(calendar, date)

                results.between("startsAt", startOfDay, startOfNextDay)
                // Now-next applies only when a date is given. Example: with now at 14:00, a
                // 13:00–15:00 slot (in progress) and a 16:00 slot (starting before the next day)
                // are kept, while a 10:00–11:00 slot is dropped.
                if (params?.isNowNext == true) {
                    applyDateRange(results, startOfNextDay)
                }
            }

            params?.let { p ->
                p.trackId?.let { results.equalTo("scheduleTracks._id", it) }
                p.locationId?.let { results.equalTo("location._id", it) }
            }

            return@executeObservable results
                    .findAllAsync()
                    .sort(sortFields, sortOrders)
                    .asFlowable()
                    .toObservable()
                    .filter { r -> r.isLoaded }
                    .filter { r -> r.isValid }
        }
    }

    /**
     * Timeslots are chosen by discovery ids, not by track or location. switchMap drops the
     * previous timeslot query each time the discovery rows change. No discoveries gives an empty
     * list, and a null date skips the day filter. The order comes from the time sort, not from the
     * discovery rows.
     */
    override fun findByDate(date: Date?): Observable<out List<ScheduleTimeslot>> {
        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val discoveries = queryDiscoveries(realm)
            discoveries
                    .flatMapSingle { items -> Observable.fromIterable(items).map { item -> item.id }.toList() }
                    .switchMap<List<ScheduleTimeslot>> { ids -> if (ids.isEmpty()) Observable.just(emptyList()) else queryTimeslotsByIds(realm, date, ids) }
        }
    }

    /**
     * An empty id list returns an empty list without touching Realm. Invisible or missing ids drop
     * out, so the result may be shorter than ids. It is re-sorted with an IdOrderComparator built
     * from ids instead of by time.
     */
    override fun getByIds(ids: List<String>): Observable<out List<ScheduleTimeslot>> {
        if (ids.isEmpty()) {
            return Observable.just(emptyList())
        }

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)
            results
                    .`in`("_id", ids.toTypedArray())
                    .equalTo("visible", true)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { r -> r.isLoaded }
                    .filter { r -> r.isValid }
                    .flatMapSingle { timeslotsList -> Observable.fromIterable(timeslotsList).toSortedList(IdOrderComparator(ids)) }
        }
    }

    /**
     * Emits true when at least one discovery row of type "timeslots" exists, and emits again
     * whenever those rows change.
     */
    override fun isCacheEmpty(): Observable<Boolean> {
        return realmProvider.executeObservable { transactionRealm ->
            queryDiscoveries(transactionRealm as Realm).map { timeslotsList -> timeslotsList.isNotEmpty() }
        }
    }

    /**
     * Shared by findByDate and isCacheEmpty; emits a fresh result each time the discovery rows
     * change.
     */
    private fun queryDiscoveries(realm: Realm): Observable<RealmResults<DiscoveryItem>> =
            realm
                    .where(DiscoveryItem::class.java)
                    .equalTo("type", "timeslots")
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { r -> r.isLoaded }
                    .filter { r -> r.isValid }

    /**
     * Empty ids complete without emitting. findByDate checks for this first, so its callers get an
     * empty list instead.
     */
    private fun queryTimeslotsByIds(realm: Realm, date: Date?, ids: List<String>): Observable<RealmResults<ScheduleTimeslot>> {
        if (ids.isEmpty()) {
            return Observable.empty()
        }

        val results = realm.where(ScheduleTimeslot::class.java)
                .`in`("_id", ids.toTypedArray())
                .equalTo("visible", true)

        date?.let {
            val calendar = Calendar.getInstance()
            results.between("startsAt", dateUtils.getStartOfDay(calendar, date), dateUtils.getStartOfNextDay(calendar, date))
        }

        return results
                .findAllAsync()
                .sort(TimeslotRealmRepository.sortFields, TimeslotRealmRepository.sortOrders)
                .asFlowable()
                .toObservable()
                .filter { r -> r.isLoaded }
                .filter { r -> r.isValid }
    }

    /**
     * Narrows the query to slots that are running now or start between now and the given bound.
     * now is read once, so both branches use the same instant.
     */
    private fun applyDateRange(query: RealmQuery<ScheduleTimeslot>, date: Date) {
        val now = dateUtils.now

        query
                .beginGroup()
                .beginGroup()
                .lessThanOrEqualTo("startsAt", now)
                .greaterThanOrEqualTo("endsAt", now)
                .endGroup()
                .or()
                .between("startsAt", now, date)
                .endGroup()
    }

    /**
     * Sorts by startsAt ascending; slots that start at the same time are ordered by endsAt
     * ascending.
     */
    private companion object {
        @JvmStatic
        private val sortFields = arrayOf("startsAt", "endsAt")

        @JvmStatic
        private val sortOrders = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
    }
}
