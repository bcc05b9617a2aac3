/*
 * Refreshes one session and then clears a flag for each of its attendances that has no person
 * loaded. The session is fetched and saved, then read back from the cache, and clearFlag is called
 * with each such attendance's id.
 */
package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Completable

class AttendanceScheduleUseCase(
    private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract,
    private val attendanceProviderContract: ContentListContract
) {

  /**
   * If getCachedTimeslot yields no session, this completes without refreshing any attendance.
   */
  fun refreshAttendance(value: String): Completable {

    // andThen subscribes to the cached read only after the fetch and save have succeeded. An error
    // from getTimeslot therefore ends the chain before any flag is cleared.
    return Completable
        .fromSingle(
            scheduleTimeslotProviderContract
                .getTimeslot(value)
                .doOnSuccess { scheduleTimeslotProviderContract.saveTimeslot(it.value) }
        )
        .andThen(
            scheduleTimeslotProviderContract
                .getCachedTimeslot(value)
                .filter { it.hasValue() }
                .map { it.value!! }
                .flattenAsObservable { it.timeslotParticipations }
                // Only attendances whose person is not loaded yet are refreshed
                .filter { it.attendance?.person == null }
                .map { it.attendance }
                .flatMapCompletable { attendee ->
                  attendanceProviderContract.clearFlag(attendee.id)
                }
        )
  }
}
