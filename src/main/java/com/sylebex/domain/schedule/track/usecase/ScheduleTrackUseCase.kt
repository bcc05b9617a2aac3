/*
 * Reuses the generic RefreshListUseCase for tracks by handing it the track provider as its
 * ListProvider.
 */
package com.sylebex.domain.schedule.track.usecase

import com.sylebex.core.models.agenda.track.Track
import com.sylebex.domain.cache.base.RefreshListUseCase
import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract

class ScheduleTrackUseCase(scheduleTrackProviderContract: ScheduleTrackProviderContract) : RefreshListUseCase<Track>(scheduleTrackProviderContract)
