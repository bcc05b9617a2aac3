/*
 * Serves session, person and cache-state queries to the domain layer. It sends fetches to a remote
 * store, and reads and writes to a local store. Both stores come from the factory on first use and
 * are then reused for the repository's lifetime. Nothing here copies remote results into the local
 * store, so fetched data only shows up in local queries after a caller passes it to saveTimeslots,
 * saveTimeslot, refresh or saveDiscoveries.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.discover.Person
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStore
import com.sylebex.data.schedule.timeslot.cache.TimeslotStore
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.config.RemoteConfigController
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

class TimeslotRepositoryImpl(dataSourceFactory: DataSourceFactory<TimeslotRemoteStore, TimeslotStore>, private val remoteConfigController: RemoteConfigController) : ScheduleTimeslotProviderContract {

    /**
     * lazy defers the factory call, whose getter builds a new store on each read, and keeps the
     * first result. Kotlin's default synchronized lazy builds it only once, even on concurrent
     * first access.
     */
    private val remoteSourceLazy: Lazy<TimeslotRemoteStore> = lazy({ dataSourceFactory.networkDataSource })

    private val localSourceLazy: Lazy<TimeslotStore> = lazy({ dataSourceFactory.diskDataSource })

    private val remoteSource: TimeslotRemoteStore
        get() = remoteSourceLazy.value

    private val localSource: TimeslotStore
        get() = localSourceLazy.value

    /**
     * Calls findByDateAndFilter with its default arguments, so date and filter are whatever those
     * defaults select.
     */
    override val all2: Observable<out List<Session>>
        get() = localSource.findByDateAndFilter()

    override val all: Single<out List<Session>>
        get() = remoteSource.getAllTimeslots()

    override val discoveryItems: Single<out List<Person>>
        get() {
            // The URL is read from remote config on every access, so a changed config value
            // applies to the next read.
            val discoveriesConfig = remoteConfigController.getRecommendedTalksUrl()
            return remoteSource.getDiscoveries(discoveriesConfig)
        }

    val count: Observable<Int>
        get() = all2.map { it.size }

    /**
     * Derived from the local list size: 3 cached sessions emit true, and an empty result emits
     * false. It re-emits whenever all2 does.
     */
    override val hasTimeslots: Observable<Boolean>
        get() = count.map { number -> number > 0 }

    override val isCacheEmpty: Observable<Boolean>
        get() = localSource.isCacheEmpty()

    override fun getByDateAndFilter(date: Date?, filter: ScheduleQueryParams?): Observable<out List<Session>> {
        return localSource.findByDateAndFilter(date, filter)
    }

    override fun getByDate(date: Date?): Observable<out List<Session>> {
        return localSource.findByDate(date)
    }

    override fun getById(id: String): Observable<Session> {
        return localSource.findById(id)
    }

    override fun getCachedTimeslot(id: String): Single<Optional<Session>> {
        return localSource.findPage(id)
    }

    override fun saveTimeslots(timeslots: List<Session>, conferenceId: String?) {
        localSource.saveAllForConference(timeslots, conferenceId)
    }

    override fun saveTimeslot(timeslot: Session?) {
        localSource.save(timeslot)
    }

    override fun getTimeslot(id: String, conferenceId: String?, speakers: String?): Single<Optional<Session>> {
        return remoteSource.getTimeslot(id, conferenceId, speakers)
    }

    override fun saveDiscoveries(discoveryItems: List<Person>) {
        localSource.saveDiscoveries(discoveryItems)
    }

    override fun getByTrack(trackId: String): Observable<out List<Session>> {
        // Only the track id is set in the filter, and the date is left at its default.
        return localSource.findByDateAndFilter(filter = ScheduleQueryParams(trackId))
    }

    override fun getByParticipant(speakerId: String): Observable<out List<Session>> {
        return localSource.findByAttendance(speakerId)
    }

    /**
     * Unlike saveTimeslots, this passes no conference id to the local store.
     */
    override fun refresh(timeslots: List<Session>) {
        localSource.save(timeslots)
    }

    override fun getByProposalId(appearanceId: String): Observable<out List<Session>> {
        return localSource.findByAppearance(appearanceId)
    }
}
