/*
 * Declares the network side for notifications: one fetch of the full list and one call reporting
 * an opened notification, both as RxJava types.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.notification.Notification2
import com.sylebex.core.models.notification.OpenNotificationPut
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationRemoteSource : NetworkDataSource {

    fun fetchAll(): Single<List<Notification2>>
    fun setOpen(openNotificationPut: OpenNotificationPut): Completable

}
