package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.s
import io.reactivex.z

interface ScheduleTrackDataSource : DiskDataSource {

    fun getTracksByType(type: CurationStatus): s<out List<Track>>

    fun getTrack(trackId: String): s<Track>

    /**
     * A null timeslots list means there is nothing to store.
     */
    fun updateTrack(id: String, timeslots: RefreshableList<Session>?)

    fun saveTracks(tracks: List<Track>)

    fun countTracksByType(type: CurationStatus): s<Int>

    /**
     * Absence of a matching track is carried by the Optional.
     */
    fun observeTrack(trackId: String): z<Optional<Track>>

}
