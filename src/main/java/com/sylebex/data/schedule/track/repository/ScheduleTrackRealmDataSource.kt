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
import io.reactivex.c.n
import io.reactivex.s
import io.reactivex.z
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
     * The isCurated value compared is true only for CURATED; every other status selects tracks
     * whose isCurated is false.
     */
    override fun getTracksByType(type: CurationStatus): s<out List<Track>> =
            trackMapper.executeObservable { realm ->
                return@executeObservable realm.where(Track::class.java)
                        .a("visible", true)
                        .c("name")
                        .a("isCurated", type == CurationStatus.CURATED)
                        .g()
                        .a("order")
                        .h()
                        .i()
                        .a(n<RealmResults<Track>> { it.isLoaded })
                        .a(n<RealmResults<Track>> { it.isValid })
            }

    /**
     * Reuses getTracksByType, so the count follows the same visible, name and isCurated rules.
     */
    override fun countTracksByType(type: CurationStatus): s<Int> =
            getTracksByType(type).k { it.size }

    override fun saveTracks(scheduleTracks: List<Track>) {
        val ids = Identified.extractIds(scheduleTracks)

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val allTracks = db.where(Track::class.java)

                // Negate the query so only tracks missing from the new list get deleted
                if (ids.isNotEmpty()) {
                    allTracks.e().oneOf("_id", ids)
                }

                allTracks.f().c()

                // Links each track to its stored Venue before the tracks are written, in the same
                // transaction.
                scheduleTracks.forEach {
                    trackWriter.update(it, db)
                }

                db.a(scheduleTracks)
            }
        }
    }

    /**
     * Tracks failing isScheduled or isDisplayable are not emitted.
     */
    override fun getTrack(trackId: String): s<Track> =
            trackMapper.executeObservable { realm ->
                return@executeObservable realm.where(Track::class.java)
                        .a("_id", trackId)
                        .a("visible", true)
                        .j()
                        .asFlowable<Track>()
                        .i()
                        .a(n<Track> { it.isScheduled })
                        .a(n<Track> { it.isDisplayable() })
            }

    override fun updateTrack(trackId: String, timeslots: RefreshableList<Session>?) {
        // Without timeslots, neither the headers nor the timeslots are touched.
        if (timeslots == null) return

        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val track = db.where(Track::class.java)
                        .a("_id", trackId)
                        .i()

                // An unknown track id skips storing the headers, but the timeslots below are still
                // cached.
                if (track != null) {
                    track.setIfModifiedSince(timeslots.ifModifiedSince)
                    // The If-None-Match value is kept as the track's etag.
                    track.setEtag(timeslots.ifNoneMatch)
                }
            }
        }

        // Runs after the realm above is closed, so timeslot caching uses its own transaction.
        scheduleTimeslotProviderContract.cacheTimeslots(timeslots.refreshableList, trackId)
    }

    /**
     * Unlike getTrack, neither visible nor isDisplayable is checked here; only isScheduled.
     */
    override fun observeTrack(trackId: String): z<Optional<Track>> =
            trackMapper.executeSingle { realm ->
                return@executeSingle realm.where(Track::class.java)
                        .a("_id", trackId)
                        .j()
                        .asFlowable<Track>()
                        .i()
                        .a(n<Track> { it.isScheduled })
                        .a(firstRealmObject(realm))
                        .c(1L)
                        .d(Optional.value())
            }
}
