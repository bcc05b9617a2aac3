/*
 * Keeps schedule events in a Realm database and serves them back as Rx streams. Each write opens
 * its own Realm instance and runs in one transaction, first pointing each event's venue,
 * attendance and invitations at rows already stored, then calling insertOrUpdate. saveEvents also
 * deletes or unschedules stored events that are missing from the incoming list. Reads go through a
 * lazily created RealmTransactionRunner and filter on a non-null updatedAt, optionally narrowed to
 * one calendar day. They emit results only once the async query has loaded and is still valid.
 */
package com.sylebex.data.calendarevent.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.DateFormatter
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import io.realm.kotlin.oneOf
import util.log.Logger
import java.util.Calendar
import java.util.Date

class CalendarEventRepositoryImpl(
    private val realmConfiguration: RealmConfiguration,
    private val dateUtils: DateFormatter,
    private val invitationSolver: InvitationLinker,
    private val userProviderContract: UserProviderContract,
) : CalendarEventRepository {
    /**
     * Built on first use, so constructing the repository does not touch the Realm configuration.
     */
    private val realm by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun saveEvents(calendarEvents: List<Event>) {
        Realm.getInstance(realmConfiguration).use {
            // Stale events are handled before linking and inserting, so incoming events are never
            // themselves candidates for deletion or reset.
            it.executeTransaction { bgRealm ->
                deleteOrResetStaleEvents(bgRealm, calendarEvents)

                calendarEvents.forEach { calendarEvent ->
                    linkEventRelations(bgRealm, calendarEvent)
                }

                // Runs after linking, so the stored events reference existing Venue and Attendance
                // rows rather than the incoming nested copies.
                bgRealm.insertOrUpdate(calendarEvents)
            }
        }
    }

    override fun saveEvent(calendarEvent: Event) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { bgRealm ->
                val oldCalendarEvent = bgRealm.where(Event::class.java)
                    .equalTo("_id", calendarEvent.id)
                    .findFirst()
                // Drops the stored event's invitation rows before the incoming list replaces them;
                // a new id has no old row, and this step does nothing.
                oldCalendarEvent?.invitations?.deleteAllFromRealm()

                linkEventRelations(bgRealm, calendarEvent)
                bgRealm.insertOrUpdate(calendarEvent)
            }
        }
    }

    /**
     * A null date returns every event that has an updatedAt, with no day window.
     */
    override fun getEventsForDate(date: Date?): Observable<out List<Event>> {
        // Passed into dateUtils to compute the day bounds for the query.
        val calendar: Calendar = Calendar.getInstance()

        return realm.executeObservable { bgRealm ->
            val realmQuery = bgRealm.where(Event::class.java)
                .isNotNull("updatedAt")

            date?.let {
                // The window runs from the start of the given day to the start of the next one,
                // using the device's default Calendar.
                realmQuery.and().between(
                    "updatedAt",
                    dateUtils.getStartOfDay(calendar, it),
                    dateUtils.getStartOfNextDay(calendar, it)
                )
            }

            // The isLoaded filter skips the first emission, made before the async query finishes.
            // The isValid filter drops results from a closed Realm. copyFromRealm hands callers
            // detached objects.
            realmQuery
                .sort("updatedAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { bgRealm.copyFromRealm(it) }
        }
    }

    override fun getUpcomingEvents(date: Date?): Observable<out List<Event>> {
        val calendar: Calendar = Calendar.getInstance()
        // Read once at call time. The !! throws here if there is no current user, before any
        // stream is built.
        val me = userProviderContract.getCurrentUser()!!.id

        return realm.executeObservable { bgRealm ->
            // Schedule timeslots that are either unpinned or that the current user is invited to
            val realmQuery = bgRealm.where(Event::class.java)
                .isNotNull("updatedAt")
                .equalTo("contact.type", "schedule_timeslot")
                .and()
                .beginGroup()
                    .isNull("pin")
                    .or()
                    .equalTo("invitations.profile._id", me)
                .endGroup()

            date?.let {
                realmQuery.and().between(
                    "updatedAt",
                    dateUtils.getStartOfDay(calendar, it),
                    dateUtils.getStartOfNextDay(calendar, it)
                )
            }

            realmQuery
                .sort("updatedAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
        }
    }

    /**
     * Emits a detached copy each time the event changes. If no row has this id, the async result
     * is never valid, and nothing is emitted.
     */
    override fun getEvent(calendarEventId: String): Observable<Event> {
        return realm.executeObservable { bgRealm ->
            bgRealm.where(Event::class.java)
                .equalTo("_id", calendarEventId)
                .findFirstAsync()
                .asFlowable<Event>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { bgRealm.copyFromRealm(it) }
        }
    }

    /**
     * Completes with the first emission that passes the filters. If the stream ends without one,
     * it completes with Optional.empty().
     */
    override fun getEventPage(calendarEventId: String): Single<Optional<Event>> {
        return realm.executeSingle { bgRealm ->
            bgRealm.where(Event::class.java)
                .equalTo("_id", calendarEventId)
                .findFirstAsync()
                .asFlowable<Event>()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .compose(bgRealm.firstRealmObject())
                .take(1)
                .first(Optional.empty())
        }
    }

    /**
     * Sets the pin and leaves updatedAt as it is.
     */
    override fun updateEvent(calendarEventId: String, pin: String) {
        updatePin(calendarEventId, pin)
    }

    /**
     * Clearing the pin also clears updatedAt, so the row stays stored but drops out of every query
     * that requires updatedAt.
     */
    override fun deleteEvent(calendarEventId: String) {
        updatePin(calendarEventId)
    }

    /**
     * Deletes only the event row. Unlike the stale-event cleanup, it leaves its invitations,
     * contact and appLink in place.
     */
    override fun removeCachedEvent(calendarEventId: String) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { bgRealm ->
                bgRealm.where(Event::class.java)
                    .equalTo("_id", calendarEventId)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    /**
     * A null or blank userId skips the invitation filter, returning events of every user.
     */
    override fun getEvents(userId: String?, date: Date?): Observable<out List<Event>> {
        val calendar: Calendar = Calendar.getInstance()

        return realm.executeObservable { bgRealm ->
            val realmQuery = bgRealm.where(Event::class.java)
                .isNotNull("updatedAt")
                .equalTo("contact.type", "user")

            if (!userId.isNullOrBlank()) {
                // Realm joins consecutive conditions with AND, so this narrows the query without
                // an explicit and().
                realmQuery.equalTo("invitations.profile._id", userId)
            }

            date?.let {
                realmQuery.and().between(
                    "updatedAt",
                    dateUtils.getStartOfDay(calendar, it),
                    dateUtils.getStartOfNextDay(calendar, it)
                )
            }

            realmQuery
                .sort("updatedAt", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .filter { it.isValid }
                .map { bgRealm.copyFromRealm(it) }
        }
    }

    // An empty pin also clears the event's start time
    private fun updatePin(calendarEventId: String, pin: String = "") {
        // If no event has this id, the transaction commits without changes.
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { bgRealm ->
                val calendarEvent: Event? = bgRealm.where(Event::class.java)
                    .equalTo("_id", calendarEventId)
                    .findFirst()
                calendarEvent?.let {
                    it.pin = pin
                    if (pin.isEmpty()) {
                        it.updatedAt = null
                    }
                }
            }
        }
    }

    // Scheduled events missing from the new list are deleted when no timeslot refers to them, otherwise unscheduled
    private fun deleteOrResetStaleEvents(bgRealm: Realm, calendarEvents: List<Event>) {
        // With an empty list, the ids are empty and no exclusion applies, so every event with an
        // updatedAt becomes a candidate.
        val ids = Identified.toIds(calendarEvents)
        val deletionCandidates = bgRealm.where(Event::class.java).apply {
            if (ids.isNotEmpty()) {
                not().oneOf("_id", ids)
            }
        }.isNotNull("updatedAt").findAll()

        Logger.debug("CalendarEvents to delete or reset: ${deletionCandidates.size}")

        // A Session that refers to the event through calendarEvent marks it as owned by a
        // timeslot.
        deletionCandidates.forEach { calendarEvent ->
            val owner = bgRealm.where(Session::class.java)
                .equalTo("calendarEvent._id", calendarEvent.id)
                .findFirst()

            if (owner == null) {
                Logger.debug("Timeslot for calendar event doesn't exist, removing: ${calendarEvent.id}")
                // Children are deleted before the event itself, because its fields can no longer
                // be read once the event is deleted.
                calendarEvent.invitations.deleteAllFromRealm()
                calendarEvent.contact?.deleteFromRealm()
                calendarEvent.appLink?.deleteFromRealm()
                calendarEvent.deleteFromRealm()
            } else {
                Logger.debug("Timeslot for calendar event exists, resetting: ${calendarEvent.id}")
                // Keeps the row for the Session that refers to it, but hides it from queries that
                // require updatedAt.
                calendarEvent.updatedAt = null
            }
        }
    }

    /**
     * Null or blank ids are skipped, leaving that relation as it arrived.
     */
    private fun linkEventRelations(bgRealm: Realm, event: Event) {
        val venueId = event.location?.location?.id
        val attendeeId = event.settings?.id

        venueId?.takeIf { it.isNotBlank() }?.let {
            linkSourceById(bgRealm, it, event)
        }

        attendeeId?.takeIf { it.isNotBlank() }?.let {
            linkOwnerById(bgRealm, it, event)
        }

        // Each invitation is handed to invitationSolver with the same transaction Realm.
        for (invitation in event.invitations) {
            invitationSolver.link(bgRealm, invitation)
        }
    }

    /**
     * Swaps the nested location for the stored Venue with that id. If none exists, the incoming
     * object is kept.
     */
    private fun linkSourceById(bgRealm: Realm, id: String, event: Event) {
        bgRealm.where(Venue::class.java)
            .equalTo("_id", id)
            .findFirst()
            ?.also { venue -> event.location?.location = venue }
    }

    /**
     * Replaces settings with the stored Attendance row with that id. If none exists, the incoming
     * settings stay.
     */
    private fun linkOwnerById(bgRealm: Realm, id: String, event: Event) {
        bgRealm.where(Attendance::class.java)
            .equalTo("_id", id)
            .findFirst()
            ?.also { attendance -> event.settings = attendance }
    }

}
