/*
 * Refetches one session using values from its cached copy, then saves the fetched result.
 */
package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.reactivex.Completable

class RefreshTimeslotUseCase(
    private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract,
) {

  fun refreshTimeslot(value: String): Completable {

    return scheduleTimeslotProviderContract
        .getCachedTimeslot(value)
        .flatMapCompletable { session ->
          scheduleTimeslotProviderContract
              .getTimeslot(
                  value,
                  session.value?.notes,
                  session.value?.summary
              )
              .doOnSuccess { scheduleTimeslotProviderContract.saveTimeslot(it.value) }
              .ignoreElement()
        }
  }
}
