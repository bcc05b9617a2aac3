/*
 * Network track contract: the full track list, and one track's timeslot page requested with
 * optional conditional-request headers.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.RefreshableList
import io.reactivex.Single

interface ScheduleTrackRemoteDataSource : NetworkDataSource {

    fun observeTracks(): Single<out List<Track>>

    fun observeTracksPage(
            trackId: String,
            ifModifiedSince: String?,
            ifNoneMatch: String?
    ): Single<Optional<RefreshableList<Session>>>
}
