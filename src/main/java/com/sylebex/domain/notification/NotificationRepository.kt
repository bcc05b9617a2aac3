/*
 * Declares the notification store that RefreshAllNotificationsUseCase drives, calling fetchAll and
 * then saveAll with a successful result; it is also Resettable.
 */
package com.sylebex.domain.notification

import com.sylebex.core.models.notification.Notification
import com.sylebex.domain.base.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface NotificationRepository : Resettable {

    val cached: Collection<Notification>
    val pendingCount: Int

    fun saveNotification(notification: Notification)
    fun saveAll(notifications: List<Notification>)
    /**
     * Errors from this Single are replaced by an empty list in the refresh use case.
     */
    fun fetchAll(): Single<List<Notification>>
    fun getNotification(id: String): Notification?
    fun clear()
    fun observeAll(): Observable<out List<Notification>>
    fun countUnread(): Observable<Int>
    fun removeAll(ids: List<String>)
    fun markAsRead(id: String): Completable
    fun markAllAsRead(ids: List<String>): Completable
}
