/*
 * Local track storage contract: live queries filtered by curation status, a single track stream or
 * one-shot lookup, bulk save, and an update that stores a track's refresh headers and timeslots.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Observable
import io.reactivex.Single

interface ScheduleTrackDataSource : DiskDataSource {

    fun getTracksByType(type: CurationStatus): Observable<out List<Track>>

    fun getTrack(trackId: String): Observable<Track>

    fun updateTrack(id: String, timeslots: RefreshableList<Session>?)

    fun saveTracks(tracks: List<Track>)

    fun countTracksByType(type: CurationStatus): Observable<Int>

    fun observeTrack(trackId: String): Single<Optional<Track>>

}
