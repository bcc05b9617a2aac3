/*
 * Passes the first id to getById and returns its Observable. Later ids are ignored, and a call
 * with no ids throws ArrayIndexOutOfBoundsException.
 */
package com.sylebex.domain.schedule.timeslot.usecase

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.reactivex.Observable

class ScheduleTimeslotUseCase(
    private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract
) {

  fun getTimeslotsForId(vararg param: String): Observable<out Session> {
    return scheduleTimeslotProviderContract.getById(param[0])
  }
}
