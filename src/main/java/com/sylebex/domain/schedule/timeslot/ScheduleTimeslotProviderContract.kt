package com.sylebex.domain.schedule.timeslot

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.discover.Person
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface ScheduleTimeslotProviderContract {
  fun allSessions(): Observable<out List<Session>>

  fun sessionsFor(id: String): Observable<out List<Session>>
  fun sessionsOn(date: Date): Observable<out List<Session>>

  fun sessionsMatching(date: Date, query: ScheduleQueryParams): Observable<out List<Session>>
  /**
   * trackId and locationId default to null, so callers can fetch by id alone.
   */
  fun fetch(
      id: String,
      trackId: String? = null,
      locationId: String? = null
  ): Single<Optional<Session>>

  /**
   * Accepts null, so the value of a fetched Optional can be passed without unwrapping.
   */
  fun saveSession(session: Session?)

  fun saveSessions(sessions: List<Session>)

  fun saveSessions(sessions: List<Session>, id: String)

  fun sessionsByTrack(id: String): Observable<out List<Session>>

  fun discoverPeople(): Single<out List<Person>>

  fun savePeople(people: List<Person>)

  fun timeslotsFor(id: String): Observable<out List<Session>>

  fun isLoaded(): Observable<Boolean>

  fun findSession(id: String): Single<Optional<Session>>

  fun isRefreshing(): Observable<Boolean>

  fun sessionById(id: String): Observable<Session>

  /**
   * Returns a Single, unlike the Observable queries, for one-shot refresh flows that save the
   * result.
   */
  fun refreshedSessions(): Single<out List<Session>>
}
