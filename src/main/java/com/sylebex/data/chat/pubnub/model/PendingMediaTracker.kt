/*
 * Keeps pending media ids in a copy-on-write list, and hands them out as an array copy after
 * logging the count.
 */
package com.sylebex.data.chat.pubnub.model

import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

 class PendingMediaTracker {

    private val pendingMediaIds = CopyOnWriteArrayList<String>()

    fun snapshot() = run {
        Timber.d("Pending media ids in progress size: ${pendingMediaIds.size}")
        return@run pendingMediaIds.toTypedArray()
    }

}
