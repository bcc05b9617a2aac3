/*
 * Keeps notifications in a plain in-memory map keyed by string, behind the NotificationCache
 * contract; all methods read or write that one unsynchronized map.
 */
package com.sylebex.data.notification.repository

import com.sylebex.core.models.notification.Notification2

import java.util.LinkedHashMap

class InMemoryNotificationCache : NotificationCache {

    /**
     * LinkedHashMap keeps insertion order, so getAll yields values in the order keys were first
     * put.
     */
    private val notifications = LinkedHashMap<String, Notification2>()

    override fun size(): Int {
        return notifications.size
    }

    override fun getAll(): Collection<Notification2> {
        // values is a live view of the map, not a copy, so later put or remove calls change what
        // callers see.
        return notifications.values
    }

    override fun clear() {
        notifications.clear()
    }

    override fun get(key: String): Notification2? {
        return notifications[key]
    }

    override fun put(key: String, notification: Notification2) {
        notifications[key] = notification
    }

    override fun remove(keys: List<String>) {
        for (key in keys) notifications.remove(key)
    }

}
