/*
 * Implements the calendar event provider contract over a remote source for server calls and a
 * local source for reads. Writes go to the server first, and the events it returns are saved
 * locally in doOnSuccess, so local data changes only after a server success. Reads such as
 * getEvents and getEventDetails use only the local source. Each source is taken from the factory
 * once, on first use.
 */
package com.sylebex.data.calendarevent

import com.sylebex.core.models.Converter
import com.sylebex.core.models.Optional
import com.sylebex.core.models.schedule.Event
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.repository.CalendarEventRepository as CalendarEventLocalDataSource
import com.sylebex.data.calendarevent.repository.CalendarEventRemoteDataSource
import com.sylebex.domain.calendar.CalendarEventProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date

class CalendarEventRepository(
    dataSourceFactory: DataSourceFactory<CalendarEventRemoteDataSource, CalendarEventLocalDataSource>,
    private val calendarEventDataPostMapper: Converter<Event.EventData, Event.PostBody>,
    private val calendarEventDataPutMapper: Converter<Event.EventData, Event.PutBody>
) : CalendarEventProviderContract {

    /**
     * Lazy, so each factory getter is read once, on first use, and the same source is reused after
     * that.
     */
    private val networkDataSource by lazy { dataSourceFactory.networkDataSource }
    private val diskDataSource by lazy { dataSourceFactory.diskDataSource }

    /**
     * A throw while saving, inside doOnSuccess, fails the Completable; the fetched list is then
     * discarded.
     */
    override fun syncEvents(): Completable {
        return networkDataSource.getAll()
            .doOnSuccess { diskDataSource.saveEvents(it) }
            .ignoreElement()
    }

    override fun refreshEvent(id: String): Completable {
        return networkDataSource.get(id)
            .doOnSuccess { diskDataSource.saveEvent(it) }
            .ignoreElement()
    }

    /**
     * The tag is treated as an event id and that event is refreshed.
     */
    override fun createJob(tag: String): Completable = refreshEvent(tag)

    /**
     * Reset just re-runs the full sync.
     */
    override fun reset(): Completable = syncEvents()

    /**
     * Returns server events without saving them locally.
     */
    override fun fetch(): Single<List<Event>> {
        return networkDataSource.getAll()
    }

    /**
     * Local only; no server call is made.
     */
    override fun save(items: List<Event>) {
        diskDataSource.saveEvents(items)
    }

    override fun getEvents(date: Date?): Observable<out List<Event>> {
        return diskDataSource.getEventsForDate(date)
    }

    override fun getAllPublicAvailable(date: Date?): Observable<out List<Event>> {
        return diskDataSource.getUpcomingEvents(date)
    }

    override fun getAllMeetings(calendarEventId: String?, date: Date?): Observable<out List<Event>> {
        return diskDataSource.getEvents(calendarEventId, date)
    }

    override fun getEvent(calendarEventId: String): Observable<Event> {
        return diskDataSource.getEvent(calendarEventId)
    }

    override fun getEventDetails(calendarEventId: String): Single<Optional<Event>> {
        return diskDataSource.getEventPage(calendarEventId)
    }

    /**
     * Unlike syncEvents and refreshEvent, this subscribes on the io scheduler.
     */
    override fun createEvent(data: Event.EventData): Single<Event> {
        return networkDataSource.create(calendarEventDataPostMapper.convert(data))
            .doOnSuccess { diskDataSource.saveEvent(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun updateEvent(id: String, data: Event.EventData): Single<Event> {
        return networkDataSource.update(id, calendarEventDataPutMapper.convert(data))
            .doOnSuccess { diskDataSource.saveEvent(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * If the reply has no calendarEventId, the requested id is used, and a null reply id becomes
     * an empty string.
     */
    override fun acceptInvitation(calendarEventId: String): Completable {
        return networkDataSource.pin(calendarEventId)
            .doOnSuccess { diskDataSource.updateEvent(it.calendarEventId ?: calendarEventId, it.id.orEmpty()) }
            .ignoreElement()
    }

    /**
     * The local event is deleted only after unpin completes; if unpin fails, the local copy stays.
     */
    override fun declineInvitation(calendarEventId: String): Completable {
        return networkDataSource.unpin(calendarEventId)
            .doOnComplete { diskDataSource.deleteEvent(calendarEventId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Does the same local delete as declineInvitation, but calls delete on the server and sets no
     * scheduler.
     */
    override fun ignoreInvitation(id: String): Completable {
        return networkDataSource.delete(id)
            .doOnComplete { diskDataSource.deleteEvent(id) }
    }
}
