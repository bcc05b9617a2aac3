/*
 * Implements the remote store over two API clients, subscribing each request on the IO scheduler.
 * List responses are unwrapped to their data field, and the single-timeslot response is turned
 * into an Optional by optionalRefreshable.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.discover.Person
import com.sylebex.data.refreshable.optionalRefreshable
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import com.sylebex.data.user.network.MeApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TimeslotRemoteStoreImpl(
    private val scheduleTimeslotApi: ScheduleTimeslotApi,
    private val meApi: MeApi
) : TimeslotRemoteStore {

    override fun getAllTimeslots(): Single<out List<Session>> {
        return scheduleTimeslotApi.getAll().subscribeOn(Schedulers.io())
            .map { it.data }
    }

    override fun getTimeslot(id: String, expand: String?, fields: String?): Single<Optional<Session>> {
        return scheduleTimeslotApi.get(id, expand, fields).subscribeOn(Schedulers.io())
            .optionalRefreshable()
    }

    /**
     * The timeslot id arrives here under the name path and is passed unchanged to the discovery
     * endpoint.
     */
    override fun getDiscoveries(path: String): Single<out List<Person>> {
        return meApi.getMyTimeslotsDiscovery(path).subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
