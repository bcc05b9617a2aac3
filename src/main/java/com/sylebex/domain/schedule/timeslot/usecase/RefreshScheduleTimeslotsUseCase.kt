/*
 * Reloads all sessions and then the discovery people. The result of all goes to refresh, and only
 * after that succeeds is discoveryItems fetched and passed to saveDiscoveries. The value argument
 * is never read.
 */
package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.reactivex.Completable

class RefreshScheduleTimeslotsUseCase(private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract) {

  fun refresh(value: Any): Completable {

    return scheduleTimeslotProviderContract
        .all
        .doOnSuccess { scheduleTimeslotProviderContract.refresh(it) }
        .flatMapCompletable {
          scheduleTimeslotProviderContract
              .discoveryItems
              .doOnSuccess { scheduleTimeslotProviderContract.saveDiscoveries(it) }
              .ignoreElement()
        }
  }
}
