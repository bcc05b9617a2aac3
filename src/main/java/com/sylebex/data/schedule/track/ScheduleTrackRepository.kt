/*
 * Track provider that splits its work between two sources. Remote fetches (the track list and one
 * track's timeslot page with conditional headers) go to the network source. Storage, lookups,
 * counts and caching go to the Realm source. Callers fetch remotely, then pass the results to save
 * or cacheTrack; the repository does not chain those steps itself.
 */
package com.sylebex.data.schedule.track

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.track.repository.ScheduleTrackDataSource
import com.sylebex.data.schedule.track.repository.ScheduleTrackRemoteDataSource
import com.sylebex.domain.refreshable.RefreshableList
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract
import io.reactivex.Observable
import io.reactivex.Single

class ScheduleTrackRepository(private val dataSourceFactory: DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>) : ScheduleTrackProviderContract {

    /**
     * Lazy, so the factory getter runs at most once and this repository keeps a single instance of
     * each source.
     */
    private val remoteSource by lazy {
        dataSourceFactory.networkDataSource
    }

    private val localSource by lazy {
        dataSourceFactory.diskDataSource
    }

    override fun fetch(): Single<out List<Track>> = remoteSource.observeTracks()

    override fun save(items: List<Track>) = localSource.saveTracks(items)

    override fun observeTrack(trackId: String): Observable<Track> = localSource.getTrack(trackId)

    /**
     * Only the network request runs here; nothing is written until the caller passes the result to
     * cacheTrack.
     */
    override fun saveTrackDetails(
            trackId: String,
            ifModifiedSince: String?,
            ifNoneMatch: String?
    ): Single<Optional<RefreshableList<Session>>> {
        return remoteSource.observeTracksPage(trackId, ifModifiedSince, ifNoneMatch)
    }

    override fun cacheTrack(trackId: String, timeslots: RefreshableList<Session>?) = localSource.updateTrack(trackId, timeslots)

    override fun getTracks(type: CurationStatus): Observable<out List<Track>> = localSource.getTracksByType(type)

    override fun fetchTrack(trackId: String): Single<Optional<Track>> = localSource.observeTrack(trackId)

    override fun countTracks(type: CurationStatus): Observable<Int> = localSource.countTracksByType(type)
}
