/*
 * Declares the session store that the timeslot use cases work through. Reads come back as
 * Observables or Singles, with Optional where a session may be absent, and writes are plain calls.
 * The use cases pair each fetch with a write: getTimeslot before saveTimeslot, all before refresh,
 * and discoveryItems before saveDiscoveries.
 */
package com.sylebex.domain.schedule.timeslot

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.discover.Person
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface ScheduleTimeslotProviderContract {
  val all2: Observable<out List<Session>>

  fun getByParticipant(id: String): Observable<out List<Session>>
  fun getByDate(date: Date?): Observable<out List<Session>>

  fun getByDateAndFilter(date: Date?, query: ScheduleQueryParams?): Observable<out List<Session>>
  /**
   * conferenceId and speakers default to null, so callers can fetch by id alone.
   */
  fun getTimeslot(
      id: String,
      conferenceId: String? = null,
      speakers: String? = null
  ): Single<Optional<Session>>

  /**
   * This accepts null, and the use cases pass getTimeslot's Optional value to it unchecked.
   */
  fun saveTimeslot(session: Session?)

  fun refresh(sessions: List<Session>)

  fun saveTimeslots(sessions: List<Session>, id: String?)

  fun getByTrack(id: String): Observable<out List<Session>>

  val discoveryItems: Single<out List<Person>>

  fun saveDiscoveries(people: List<Person>)

  fun getByProposalId(id: String): Observable<out List<Session>>

  val hasTimeslots: Observable<Boolean>

  /**
   * AttendanceScheduleUseCase reads this after saving, and RefreshTimeslotUseCase reads it before
   * fetching.
   */
  fun getCachedTimeslot(id: String): Single<Optional<Session>>

  val isCacheEmpty: Observable<Boolean>

  fun getById(id: String): Observable<Session>

  val all: Single<out List<Session>>
}
