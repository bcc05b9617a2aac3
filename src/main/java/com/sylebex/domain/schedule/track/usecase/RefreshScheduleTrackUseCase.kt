/*
 * Refreshes one track by fetching it and saving its logo url and subtitle under the same id, both
 * null when the fetch finds nothing. It then caches the session list that the save returns, and
 * the Completable ends after the save.
 */
package com.sylebex.domain.schedule.track.usecase

import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract

class RefreshScheduleTrackUseCase(
    private val scheduleTrackProviderContract: ScheduleTrackProviderContract
) {
    fun refreshTrack(value: String) = scheduleTrackProviderContract.fetchTrack(value)
        .flatMapCompletable { response ->
            scheduleTrackProviderContract.saveTrackDetails(
                value,
                response.value?.getLogoUrl(),
                response.value?.getSubtitle()
            ).doOnSuccess {
                // Runs only when the save succeeds, and passes null when the save returns an empty
                // Optional.
                scheduleTrackProviderContract.cacheTrack(value, it.value)
            }.ignoreElement()
        }
}
