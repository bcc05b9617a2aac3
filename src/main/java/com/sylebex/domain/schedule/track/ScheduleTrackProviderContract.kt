/*
 * Declares what a track data source must offer besides being a ListProvider of Track. It counts
 * and lists tracks by curation status, fetches one track once with a result that may be an empty
 * Optional, streams one track over time, and stores track details and a session list.
 */
package com.sylebex.domain.schedule.track

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.domain.cache3.ListProvider
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Observable
import io.reactivex.Single

interface ScheduleTrackProviderContract : ListProvider<Track> {

    fun countTracks(status: CurationStatus): Observable<Int>

    fun getTracks(status: CurationStatus): Observable<out List<Track>>

    fun fetchTrack(trackId: String): Single<Optional<Track>>

    fun observeTrack(trackId: String): Observable<Track>

    fun cacheTrack(trackId: String, refreshableList: RefreshableList<Session>?)

    fun saveTrackDetails(trackId: String, iconUrl: String?, description: String?): Single<Optional<RefreshableList<Session>>>

}
