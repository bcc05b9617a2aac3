/*
 * Combines three notification sources. The disk store supplies lists, unread counts and read
 * state, open events are posted to the network, and pushed notifications are held in a memory
 * cache. Marking as read posts an open event, then writes the open state to disk together with
 * whether the post succeeded. reset first resends unsynced opens one by one, then fetches the full
 * list and saves it to disk.
 */
package com.sylebex.data.notification

import com.sylebex.core.models.notification.Notification
import com.sylebex.core.models.notification.OpenNotificationPut
import com.sylebex.data.base.MemoryDataSourceFactory
import com.sylebex.data.notification.repository.NotificationCache
import com.sylebex.data.notification.repository.NotificationRemoteSource
import com.sylebex.data.notification.repository.NotificationStore
import com.sylebex.data.refreshable.RefreshStatus
import com.sylebex.data.refreshable.reportResult
import com.sylebex.domain.notification.NotificationRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import util.log.Logger
import java.util.Collections
import java.util.Date

internal class NotificationRepositoryImpl(
        dataSourceFactory: MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>
): NotificationRepository {
    /**
     * lazy takes each source from the factory once and reuses it. NotificationDataSourceFactory's
     * getters build a new object on every read, so reading them directly would lose memory-cache
     * contents between calls.
     */
    private val networkSource by lazy { dataSourceFactory.networkDataSource }
    private val diskSource by lazy { dataSourceFactory.diskDataSource }
    private val memorySource by lazy { dataSourceFactory.memoryDataSource }

    /**
     * Counts memory-cache entries, not unread rows on disk.
     */
    override val pendingCount: Int
        get() = memorySource.size()

    override fun observeAll(): Observable<out List<Notification>> = diskSource.observeAll()

    override fun countUnread(): Observable<Int> = diskSource.observeCount()

    override fun markAsRead(id: String): Completable = diskSource.observeById(id)
        .flatMapCompletable {
            // A null value completes at once, so an id with no stored notification posts nothing.
            val pushNotification = it.value
            when (pushNotification) {
                null -> Completable.complete()
                else -> setOpen(pushNotification)
            }
        }

    override fun markAllAsRead(ids: List<String>): Completable = Observable.just(ids)
        .subscribeOn(Schedulers.computation())
        .flatMapCompletable { idsToOpen ->
            val date = Date()
            // One shared date is posted and stored for every id in the batch.
            postOpenedNotifications(OpenNotificationPut(date, idsToOpen))
                .compose(reportResult(Consumer { status ->
                    diskSource.setOpenAll(idsToOpen, status == RefreshStatus.SUCCESS, date)
                }))
        }

    private fun setOpen(pushNotification: Notification) =
        if (pushNotification.hasOpenedAt() && pushNotification.read) {
            Completable.complete()
        } else {
            val date = when (pushNotification.hasOpenedAt()) {
                // The !! relies on hasOpenedAt() having just returned true.
                true -> pushNotification.openedAt!!
                false -> Date()
            }

            postOpenedNotifications(OpenNotificationPut(date, listOf(pushNotification.id)))
                .compose(reportResult(Consumer { status ->
                    diskSource.setOpen(pushNotification.id, status == RefreshStatus.SUCCESS, date)
                }))
        }

    override fun reset(): Completable = diskSource.observeUnsynced()
            .flatMapCompletable {
                // An empty unsynced list skips posting but still reaches the fetch chained by
                // andThen.
                if (it.isEmpty()) {
                    Completable.complete()
                } else {
                    // Each unsynced notification is posted separately, using its openedAt or the
                    // current time. It is marked open on disk only after its own post completes.
                    // One failed post errors the whole chain, so the later fetch does not run.
                    Observable.fromIterable(it).flatMapCompletable { notification ->
                        val openedAt: Date = notification.openedAt ?: Date()
                        postOpenedNotifications(OpenNotificationPut(openedAt, listOf(notification.id)))
                                .doOnComplete { markNotificationRead(notification.id) }
                    }
                }
            }
            .andThen(fetchFromNetwork())

    override fun fetchAll(): Single<List<Notification>> = networkSource.fetchAll()

    override fun saveAll(notifications: List<Notification>) {
        diskSource.saveAll(notifications)
    }

    //region Memory cache

    override val cached: Collection<Notification>
        get() = memorySource.getAll()

    override fun saveNotification(targetPushNotification: Notification) {
        memorySource.put(targetPushNotification.id, targetPushNotification)
        // Only notifications without a channelId are also written to disk. The rest live in memory
        // alone until they are removed or cleared.
        if (targetPushNotification.channelId == null) {
            diskSource.saveAll(Collections.singletonList(targetPushNotification))
        }
    }

    override fun removeAll(notificationIds: List<String>) {
        memorySource.remove(notificationIds)
    }

    override fun getNotification(id: String): Notification? {
        return memorySource.get(id)
    }

    override fun clear() {
        memorySource.clear()
    }

    //endregion

    fun postOpenedNotifications(put: OpenNotificationPut): Completable {
        return networkSource.setOpen(put)
    }

    fun markNotificationRead(id: String) {
        diskSource.setOpen(id, open = true)
    }

    /**
     * A fetch failure is logged and then still propagated, so reset completes with that error. A
     * successful fetch writes the list to disk through saveAll.
     */
    private fun fetchFromNetwork(): Completable = networkSource.fetchAll()
            .doOnSuccess { saveAll(it) }
            .doOnError { Logger.e(it, "Failed to fetch notifications") }
            .ignoreElement()
}
