/*
 * Declares persistent notification storage: observable queries that emit as stored data changes,
 * plus synchronous writes for saving fetched lists and marking notifications open.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable
import java.util.Date

interface NotificationStore : DiskDataSource {
    fun observeById(id: String): Observable<Optional<Notification2>>
    fun observeAll(): Observable<out List<Notification2>>
    /**
     * A null openedAt lets a caller change only the read flag, keeping any stored open time.
     */
    fun setOpen(id: String, open: Boolean, openedAt: Date? = null)
    fun saveAll(targetPushNotifications: List<Notification2>)
    fun setOpenAll(ids: List<String>, open: Boolean, openedAt: Date)
    fun observeUnsynced(): Observable<List<Notification2>>
    fun observeCount(): Observable<Int>
}
