package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.reactivex.Completable

class RefreshScheduleTimeslotsUseCase(private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract) {

  /**
   * value is ignored. Sessions are saved before people are fetched, and a failed session fetch
   * skips the people step.
   */
  fun refresh(value: Any): Completable {

    return scheduleTimeslotProviderContract
        .refreshedSessions()
        .doOnSuccess { scheduleTimeslotProviderContract.saveSessions(it) }
        .flatMapCompletable {
          scheduleTimeslotProviderContract
              .discoverPeople()
              .doOnSuccess { scheduleTimeslotProviderContract.savePeople(it) }
              .ignoreElement()
        }
  }
}
