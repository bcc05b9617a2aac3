/*
 * Declares key-based in-memory storage for notifications, with batch removal by a list of keys.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.base.source.MemoryDataSource

interface NotificationCache : MemoryDataSource {
    fun get(key: String): Notification2?
    fun put(key: String, notification: Notification2)
    fun remove(keys: List<String>)
    fun getAll(): Collection<Notification2>
    fun clear()
    fun size(): Int
}
