/*
 * Wraps each CalendarEventApi call for calendar events in an RxJava stream. Calls that return a
 * body are mapped to that response's data field. Every call subscribes on Schedulers.io(), so the
 * request is made on an io thread rather than the subscribing thread.
 */
package com.sylebex.data.calendarevent.repository

import com.sylebex.core.models.schedule.Event
import com.sylebex.data.calendarevent.network.CalendarEventApi
import com.sylebex.data.calendarevent.network.PinResponse
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class CalendarEventNetworkDataSource internal constructor(private val calendarEventApi: CalendarEventApi) : CalendarEventRemoteDataSource {

    /**
     * If the API Single fails, map does not run and the error passes through to the subscriber.
     */
    override fun getAll(): Single<List<Event>> =
        calendarEventApi.getAll()
            .map { it.data }
            .subscribeOn(Schedulers.io())

    override fun get(id: String): Single<Event> =
        calendarEventApi.get(id)
            .map { it.data }
            .subscribeOn(Schedulers.io())

    override fun pin(id: String): Single<PinResponse> =
        calendarEventApi.pin(id)
            .map { it.data }
            .subscribeOn(Schedulers.io())

    /**
     * This call and delete signal only completion or an error, so there is no response body to
     * unwrap.
     */
    override fun unpin(id: String): Completable =
        calendarEventApi.unpin(id)
            .subscribeOn(Schedulers.io())

    override fun create(body: Event.PostBody): Single<Event> =
        calendarEventApi.create(body)
            .map { it.data }
            .subscribeOn(Schedulers.io())

    override fun update(id: String, body: Event.PutBody): Single<Event> =
        calendarEventApi.update(id, body)
            .map { it.data }
            .subscribeOn(Schedulers.io())

    override fun delete(id: String): Completable =
        calendarEventApi.delete(id)
            .subscribeOn(Schedulers.io())
}
