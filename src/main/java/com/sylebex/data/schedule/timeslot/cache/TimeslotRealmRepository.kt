package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.text.stripAccents
import com.sylebex.core.models.Identified
import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.timeslot.ScheduleTimeslot
import com.sylebex.core.models.discover.DiscoveryItem
import com.sylebex.core.models.search.SearchQuery
import com.sylebex.data.DateFormatter
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.s
import io.reactivex.z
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
     * Lazy, so the RealmTransactionRunner is only built on first use; realmProvider returns this
     * same instance.
     */
    private val store by lazy {
        RealmTransactionRunner(this.realmConfiguration)
    }

    val realmProvider: RealmTransactionRunner get() = store

    override fun save(session: ScheduleTimeslot?) {
        // A null session is ignored and no Realm instance is opened.
        if (session != null) {
            Realm.getInstance(realmConfiguration).use { r ->
                r.executeTransaction { dbRealm ->
                    resolver.link(session, dbRealm)
                    dbRealm.b(session)
                }
            }
        }
    }

    override fun saveAllForConference(timeslots: List<ScheduleTimeslot>, conferenceId: String?) {
        val ids = Identified.idArrayOf(timeslots)
        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { dbRealm ->
                val results = dbRealm.where(ScheduleTimeslot::class.java)

                // A null or blank conferenceId leaves the query unnarrowed by track, so it spans
                // timeslots of every conference.
                if (!conferenceId.isNullOrBlank()) {
                    results.a("scheduleTracks._id", conferenceId)
                }

                // The id condition is only added for a non-empty list; with no timeslots it is
                // skipped entirely.
                if (ids.isNotEmpty()) {
                    results
                            .e()
                            .oneOf("_id", ids)
                }

                results
                        .f()
                        .c()

                // Every timeslot is linked through resolver against this same dbRealm before the
                // list is handed to dbRealm.
                timeslots.forEach { session ->
                    resolver.link(session, dbRealm)
                }

                dbRealm.a(timeslots)
            }
        }
    }

    override fun save(items: List<ScheduleTimeslot>) {
        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { dbRealm ->
                items.forEach { timeslot ->
                    resolver.link(timeslot, dbRealm)
                }
                dbRealm.a(items)
            }
        }
    }

    override fun query(query: SearchQuery): s<out List<ScheduleTimeslot>> {
        val personFirstNameKey = "timeslotParticipations.attendance.person.firstNamePlain"
        val personLastNameKey = "timeslotParticipations.attendance.person.lastNamePlain"

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)

            // Accents are stripped so terms compare against the plain name fields, as in "José"
            // becoming "Jose" for firstNamePlain.
            val textQuery = query.textQuery.stripAccents()
            // Only a non-blank query adds the visible = true condition; a blank query applies no
            // filters at all.
            if (!textQuery.isNullOrBlank()) {
                // Splitting on a single space means doubled spaces yield empty terms.
                val terms = textQuery.split(" ")
                results.a()
                // Each term is checked case-insensitively against title, description, participant
                // first and last name, and track name.
                terms.forEach { term ->
                    results
                            .a()
                            .c("title", term, Case.INSENSITIVE)
                            .c()
                            .c("description", term, Case.INSENSITIVE)
                            .c()
                            .c(personFirstNameKey, term, Case.INSENSITIVE)
                            .c()
                            .c(personLastNameKey, term, Case.INSENSITIVE)
                            .c()
                            .c("scheduleTracks.name", term, Case.INSENSITIVE)
                            .b()
                }
                results
                        .b()
                        .d()
                        .a("visible", true)
            }

            results
                    .g()
                    .h()
                    .i()
                    .a { r -> r.isLoaded }
                    .a { r -> r.isValid }
        }
    }

    override fun saveDiscoveries(timeslotDiscovery: List<DiscoveryItem>) {
        val ssDiscovery = Identified.idArrayOf(timeslotDiscovery)

        Realm.getInstance(realmConfiguration).use { r ->
            r.executeTransaction { realm ->
                if (ssDiscovery.isNotEmpty()) {
                    r
                            .where(DiscoveryItem::class.java)
                            .a("type", "timeslots")
                            .e()
                            .oneOf("_id", ssDiscovery)
                            .f()
                            .c()
                }

                realm.a(timeslotDiscovery)
            }
        }
    }

    override fun findByConference(speakerId: String): s<out List<ScheduleTimeslot>> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                // Matches timeslotParticipations.attendance._id against the given id and sorts by
                // startAt, then endAt.
                realm
                        .where(ScheduleTimeslot::class.java)
                        .a("timeslotParticipations.attendance._id", speakerId)
                        .g()
                        .a(sortFields, sortOrders)
                        .h()
                        .i()
                        .a { r -> r.isLoaded }
                        .a { r -> r.isValid }
            }

    override fun findByParticipant(appearanceId: String): s<out List<ScheduleTimeslot>> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .a("appearanceId", appearanceId)
                        .g()
                        .a(sortFields, sortOrders)
                        .h()
                        .i()
                        .a { r -> r.isLoaded }
                        .a { r -> r.isValid }
            }

    override fun findPage(id: String): z<Optional<ScheduleTimeslot>> =
            realmProvider.executeSingle { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .a("_id", id)
                        .j()
                        .T()
                        .i()
                        .a { r -> r.S() }
                        .a(firstRealmObject(realm))
                        .c(1)
                        .d(Optional.empty())
            }

    override fun findById(id: String): s<ScheduleTimeslot> =
            realmProvider.executeObservable { transactionRealm ->
                val realm = transactionRealm as Realm
                realm
                        .where(ScheduleTimeslot::class.java)
                        .a("_id", id)
                        .j()
                        .T()
                        .i()
                        .a { r -> r.S() }
                        .a { r -> r.R() }
            }

    override fun findByDateAndFilter(date: Date?, params: ScheduleQueryParams?): s<out List<ScheduleTimeslot>> {
        // Recommended-only delegates to findByDate, so trackId, locationId and isNowNext are
        // ignored on this path.
        if (params?.isRecommendedOnly == true) {
            return findByDate(date)
        }

        // The Calendar is created once per call, outside the query lambda.
        val calendar = Calendar.getInstance()

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)
                    .b("startAt")
                    .a("visible", true)

            date?.let {
                // Both bounds come from the same Calendar, giving a window from the start of this
                // day to the start of the next.
                val startOfDay = dateUtils.getStartOfDay(calendar, date)
                val startOfNextDay = dateUtils.getStartOfNextDay(calendar, date)

                results.a("startAt", startOfDay, startOfNextDay)
                // isNowNext is only read inside the date branch, so with a null date it has no
                // effect.
                if (params?.isNowNext == true) {
                    applyDateRange(results, startOfNextDay)
                }
            }

            params?.let { p ->
                p.trackId?.let { results.a("scheduleTracks._id", it) }
                p.locationId?.let { results.a("scheduleLocation._id", it) }
            }

            return@executeObservable results
                    .g()
                    .a(sortFields, sortOrders)
                    .h()
                    .i()
                    .a { r -> r.isLoaded }
                    .a { r -> r.isValid }
        }
    }

    override fun findByDate(date: Date?): s<out List<ScheduleTimeslot>> {
        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val discoveries = queryDiscoveries(realm)
            discoveries
                    .o { items -> s.a(items).k { item -> item.id }.q() }
                    .m { ids -> queryTimeslotsByIds(realm, date, ids) }
        }
    }

    override fun getByIds(ids: List<String>): s<out List<ScheduleTimeslot>> {
        // An empty id list returns at once without touching the database.
        if (ids.isEmpty()) {
            return s.c(emptyList())
        }

        return realmProvider.executeObservable { transactionRealm ->
            val realm = transactionRealm as Realm
            val results = realm.where(ScheduleTimeslot::class.java)
            results
                    .a("_id", ids.toTypedArray())
                    .a("visible", true)
                    .g()
                    .h()
                    .i()
                    .a { r -> r.isLoaded }
                    .a { r -> r.isValid }
                    .o { timeslotsList -> s.a(timeslotsList).a(IdOrderComparator(ids)) }
        }
    }

    override fun isCacheEmpty(): s<Boolean> {
        return realmProvider.executeObservable { transactionRealm ->
            queryDiscoveries(transactionRealm as Realm).k { timeslotsList -> timeslotsList.isNotEmpty() }
        }
    }

    private fun queryDiscoveries(realm: Realm): s<RealmResults<DiscoveryItem>> =
            realm
                    .where(DiscoveryItem::class.java)
                    .a("type", "timeslots")
                    .g()
                    .h()
                    .i()
                    .a { r -> r.isLoaded }
                    .a { r -> r.isValid }

    private fun queryTimeslotsByIds(realm: Realm, date: Date?, ids: List<String>): s<RealmResults<ScheduleTimeslot>> {
        // An empty id list returns before any query is built.
        if (ids.isEmpty()) {
            return s.d()
        }

        val results = realm.where(ScheduleTimeslot::class.java)
                .a("_id", ids.toTypedArray())
                .a("visible", true)

        // With a null date no day window is applied, so all visible timeslots with the given ids
        // match.
        date?.let {
            val calendar = Calendar.getInstance()
            results.a("startAt", dateUtils.getStartOfDay(calendar, date), dateUtils.getStartOfNextDay(calendar, date))
        }

        return results
                .g()
                .a(TimeslotRealmRepository.sortFields, TimeslotRealmRepository.sortOrders)
                .h()
                .i()
                .a { r -> r.isLoaded }
                .a { r -> r.isValid }
    }

    private fun applyDateRange(query: RealmQuery<ScheduleTimeslot>, date: Date) {
        // A single now value is read once so every startAt and endAt comparison uses the same
        // instant.
        val now = dateUtils.now

        query
                .a()
                .b("startAt", now)
                .a("endAt", now)
                .b()
                .c()
                .a("startAt", now, date)
    }

    private companion object {
        @JvmStatic
        private val sortFields = arrayOf("startAt", "endAt")

        /**
         * sortOrders pairs by index with sortFields, so both arrays must keep the same length:
         * startAt first, then endAt, each ASCENDING.
         */
        @JvmStatic
        private val sortOrders = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
    }
}
