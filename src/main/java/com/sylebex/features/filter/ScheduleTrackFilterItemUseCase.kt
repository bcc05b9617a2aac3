/*
 * Fetches the tracks for one curation status and converts them, together with that status, into a
 * filter item. Only the first emission of the track stream is used, so later updates are ignored.
 */
package com.sylebex.features.filter

import com.sylebex.core.models.Converter
import com.sylebex.core.models.agenda.track.CurationStatus
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.data.filter.items.FilterItem
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single

class ScheduleTrackFilterItemUseCase(
    private val scheduleTrackProviderContract: ScheduleTrackProviderContract,
    private val scheduleTrackFilterItemFactory: Converter<Pair<CurationStatus, List<Track>>, @JvmSuppressWildcards FilterItem>
) : SingleUseCase<CurationStatus, FilterItem> {
    override fun execute(scheduleTrackType: CurationStatus) = Single.fromObservable(
        scheduleTrackProviderContract.getTracks(scheduleTrackType)
            .take(1)
    )
        .map { tracks ->
            val props = Pair<CurationStatus, List<Track>>(
                scheduleTrackType,
                tracks
            )
            scheduleTrackFilterItemFactory.convert(props)
        }
}
