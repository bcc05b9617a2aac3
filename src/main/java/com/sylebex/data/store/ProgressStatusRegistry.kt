/*
 * A process-wide map from int id to status holder. statusFor creates a holder on the first request
 * for an id, and removeEvent drops one id or, when given null, all of them.
 */
package com.sylebex.data.store

import androidx.collection.SparseArrayCompat

object ProgressStatusRegistry {

    private val statuses = SparseArrayCompat<ProgressStatusHolder>()

    fun statusFor(id: Int): ProgressStatusHolder {
        // The lock keeps two first requests for the same id from creating separate holders.
        synchronized(this) {
            return statuses.get(id) ?: run {
                val status = ProgressStatusHolder()
                statuses.put(id, status)

                status
            }
        }
    }

    fun count(): Int {
        return statuses.size()
    }

    /**
     * Removes an event from cache. If an ID
     * isn't specified, it clears the
     * cache.
     */
    fun removeEvent(eventId: Int?) {
        synchronized(this) {
            if (eventId != null) {
                statuses.remove(eventId)
            } else {
                statuses.clear()
            }
        }
    }
}
