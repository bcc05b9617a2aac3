/*
 * Stores and queries tracks in Realm. Reads are live async queries that turn into Rx streams and
 * skip results that are not yet loaded or no longer valid. saveTracks replaces the stored set in
 * one transaction: it deletes tracks missing from the new list, links each track to its stored
 * venue, then upserts them all. updateTrack saves a track's refresh headers, then hands its
 * timeslots to the timeslot provider.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.refreshable.RefreshableList
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.kotlin.oneOf
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Realm

class ScheduleTrackRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract
) : ScheduleTrackDataSource {

    private val trackWriter = ScheduleTrackRealmInserter()

    private val trackMapper by lazy { RealmTransactionRunner(realmConfiguration) }

    /**
     * Only visible, named tracks whose curated flag matches the requested status are returned,
     * sorted by order. They are re-emitted whenever the results change once loaded and still
     * valid.
     */
    override fun getTracksByType(type: CurationStatus): Observable<out List<Track>> =
            trackMapper.executeObservable { realm ->
                return@executeObservable realm.where(Track::class.java)
                        .equalTo("visible", true)
                        .isNotEmpty("name")
                        .equalTo("curated", type == CurationStatus.CURATED)
                        .findAllAsync()
                        .sort("order")
                        .asFlowable()
                        .toObservable()
                        .filter(Predicate<RealmResults<Track>> { it.isLoaded })
                        .filter(Predicate<RealmResults<Track>> { it.isValid })
            }

    /**
     * Counts come from the same live query, so the count updates with every change to the matching
     * tracks.
     */
    override fun countTracksByType(type: CurationStatus): Observable<Int> =
            getTracksByType(type).map { it.size }

    /**
     * With an empty list, no condition is added to the query, so every stored track is deleted.
     */
    override fun saveTracks(scheduleTracks: List<Track>) {
        val ids = Identified.toIds(scheduleTracks)

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val allTracks = db.where(Track::class.java)

                // Negate the query so only tracks missing from the new list get deleted
                if (ids.isNotEmpty()) {
                    // RealmQuery builders change in place, so the result need not be reassigned.
                    // Example: stored A, B, C and new B, D delete A and C, then B and D are
                    // upserted.
                    allTracks.not().oneOf("_id", ids)
                }

                allTracks.findAll().deleteAllFromRealm()

                // Venue links are set before the insert so that each track points at the stored
                // Venue object.
                scheduleTracks.forEach {
                    trackWriter.update(it, db)
                }

                db.insertOrUpdate(scheduleTracks)
            }
        }
    }

    /**
     * Emits on each change of the matching visible track; a hidden or missing track is never
     * emitted as loaded and valid.
     */
    override fun getTrack(trackId: String): Observable<Track> =
            trackMapper.executeObservable { realm ->
                return@executeObservable realm.where(Track::class.java)
                        .equalTo("_id", trackId)
                        .equalTo("visible", true)
                        .findFirstAsync()
                        .asFlowable<Track>()
                        .toObservable()
                        .filter(Predicate<Track> { it.isLoaded })
                        .filter(Predicate<Track> { it.isValid })
            }

    override fun updateTrack(trackId: String, timeslots: RefreshableList<Session>?) {
        // A null page means there is nothing to store, so neither headers nor timeslots change.
        if (timeslots == null) return

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val track = db.where(Track::class.java)
                        .equalTo("_id", trackId)
                        .findFirst()

                if (track != null) {
                    // The two validators are kept on the track in these fields for its next
                    // conditional request; an unknown track id skips them.
                    track.secondary = timeslots.ifModifiedSince
                    track.primary = timeslots.ifNoneMatch
                }
            }
        }

        // Runs after the transaction is committed and the Realm is closed, even if no track with
        // this id exists.
        scheduleTimeslotProviderContract.saveTimeslots(timeslots.refreshableList, trackId)
    }

    /**
     * Emits one value: the first loaded result as passed through firstRealmObject, or an empty
     * Optional if the stream ends without one.
     */
    override fun observeTrack(trackId: String): Single<Optional<Track>> =
            trackMapper.executeSingle { realm ->
                return@executeSingle realm.where(Track::class.java)
                        .equalTo("_id", trackId)
                        .findFirstAsync()
                        .asFlowable<Track>()
                        .toObservable()
                        .filter(Predicate<Track> { it.isLoaded })
                        .compose(realm.firstRealmObject())
                        .take(1L)
                        .first(Optional.empty())
            }
}
