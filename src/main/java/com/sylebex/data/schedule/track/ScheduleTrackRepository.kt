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
import io.reactivex.s
import io.reactivex.z

class ScheduleTrackRepository(private val dataSourceFactory: DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>) : ScheduleTrackProviderContract {

    /**
     * Created on first use, then reused for every call.
     */
    private val remoteSource by lazy {
        dataSourceFactory.getNetworkDataSource()
    }

    private val localSource by lazy {
        dataSourceFactory.getDiskDataSource()
    }

    /**
     * Network only. Results reach disk only when a caller passes them to save.
     */
    override fun fetch(): z<out List<Track>> = remoteSource.observeTracks()

    override fun save(items: List<Track>) = localSource.saveTracks(items)

    override fun observeTrack(trackId: String): s<Track> = localSource.getTrack(trackId)

    /**
     * Reads the network only and stores nothing; cacheTrack writes the result to disk.
     */
    override fun saveTrackDetails(
            trackId: String,
            ifModifiedSince: String?,
            ifNoneMatch: String?
    ): z<Optional<RefreshableList<Session>>> {
        return remoteSource.observeTracksPage(trackId, ifModifiedSince, ifNoneMatch)
    }

    /**
     * A null list stores nothing.
     */
    override fun cacheTrack(trackId: String, timeslots: RefreshableList<Session>?) = localSource.updateTrack(trackId, timeslots)

    override fun getTracks(type: CurationStatus): s<out List<Track>> = localSource.getTracksByType(type)

    /**
     * Served from disk, not from the network.
     */
    override fun fetchTrack(trackId: String): z<Optional<Track>> = localSource.observeTrack(trackId)

    override fun countTracks(type: CurationStatus): s<Int> = localSource.countTracksByType(type)
}
