package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.discover.Person
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

/**
 * Disk cache for sessions, also usable as a session search source.
 */
interface TimeslotStore : DiskDataSource, DiskSearchDataSource<Session> {

    /**
     * Date and filter both default to null. The effect of each null is up to the implementation.
     */
    fun findByDateAndFilter(date: Date? = null, filter: ScheduleQueryParams? = null): Observable<out List<Session>>

    /**
     * Searches the cache for schedule by attendance ID
     */
    fun findByAttendance(attendanceId: String): Observable<out List<Session>>

    /**
     * Searches the cache for schedule by matching conference schedule date
     */
    fun findByDate(date: Date?): Observable<out List<Session>>

    /**
     * Saves a single timeslot in the cache
     */
    fun save(timeslot: Session?)

    /**
     * Saves the timeslots of a conference in the cache
     */
    fun saveAllForConference(timeslot: List<Session>, conferenceId: String?)

    /**
     * Searches the cache for timeslots with a matching appearance ID
     */
    fun findByAppearance(appearanceId: String): Observable<out List<Session>>

    /**
     * Searches the cache for timeslots with a matching timeslot ID
     */
    fun findById(id: String): Observable<Session>

    /**
     * Searches the cache for a timeslot with a matching timeslot ID, wrapped in an Optional
     */
    fun findPage(id: String): Single<Optional<Session>>

    /**
     * Stores people returned as discoveries for timeslots.
     */
    fun saveDiscoveries(discoveries: List<Person>)

    /**
     * Emits whether the cache holds no sessions, for example to decide on a network load.
     */
    fun isCacheEmpty(): Observable<Boolean>
}
