/*
 * Turns one track id into a continuing stream of that track through observeTrack, using only the
 * first id, so an empty call throws.
 */
package com.sylebex.domain.schedule.track.usecase

import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract

class GetScheduleTrackUseCase(
    private val scheduleTrackProviderContract: ScheduleTrackProviderContract
) {
    fun execute(vararg param: String) = param[0].let { trackId ->
        scheduleTrackProviderContract.observeTrack(trackId)
    }
}
