/*
 * Supplies the network, disk and memory notification sources that a MemoryDataSourceFactory
 * consumer uses. The network source is backed by the given NotificationApi, and the disk source by
 * the given Realm configuration. The public create methods return the concrete classes, while the
 * overriding properties expose them only through their interfaces.
 */
package com.sylebex.data.notification

import com.sylebex.data.base.MemoryDataSourceFactory
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.MemoryDataSource
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.notification.network.NotificationApi
import com.sylebex.data.notification.repository.InMemoryNotificationCache
import com.sylebex.data.notification.repository.NetworkNotificationRemoteSource
import com.sylebex.data.notification.repository.NotificationCache
import com.sylebex.data.notification.repository.NotificationRemoteSource
import com.sylebex.data.notification.repository.NotificationStore
import com.sylebex.data.notification.repository.RealmNotificationStore
import io.realm.RealmConfiguration

internal class NotificationDataSourceFactory(
        private val notificationApi: NotificationApi,
        private val realmConfiguration: RealmConfiguration
): MemoryDataSourceFactory<NotificationRemoteSource, NotificationStore, NotificationCache>()
{
    /**
     * Every read of this property, like the two below, builds a new instance. Callers that need
     * one shared cache must keep the instance they receive, as NotificationRepositoryImpl does
     * through its lazy delegates.
     */
    override val memoryDataSource: NotificationCache
        get() = createMemoryDataSource()

    override val networkDataSource: NotificationRemoteSource
        get() = createNetworkDataSource()

    override val diskDataSource: NotificationStore
        get() = createDiskDataSource()

    fun createNetworkDataSource(): NetworkNotificationRemoteSource = NetworkNotificationRemoteSource(notificationApi)

    fun createDiskDataSource(): RealmNotificationStore = RealmNotificationStore(realmConfiguration)

    fun createMemoryDataSource(): InMemoryNotificationCache = InMemoryNotificationCache()
}
