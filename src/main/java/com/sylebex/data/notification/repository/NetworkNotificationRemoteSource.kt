/*
 * Fetches the notification list from the API and reports opened notifications back, subscribing
 * both calls on the RxJava io scheduler so callers never block their own thread.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.notification.Notification2
import com.sylebex.core.models.notification.OpenNotificationPut
import com.sylebex.data.notification.network.NotificationApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NetworkNotificationRemoteSource(private val notificationApi: NotificationApi) : NotificationRemoteSource {

    override fun fetchAll(): Single<List<Notification2>> {
        return notificationApi.getAll()
            .map { items -> items.data }
            .subscribeOn(Schedulers.io())
    }

    override fun setOpen(openNotificationPut: OpenNotificationPut): Completable {
        return notificationApi.setOpen(openNotificationPut)
            .subscribeOn(Schedulers.io())
    }

}
