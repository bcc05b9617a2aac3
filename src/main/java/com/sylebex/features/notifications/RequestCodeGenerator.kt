/*
 * Hands out increasing request codes that persist across restarts. The counter starts from the
 * stored value, and each call stores the next one: a stored 7 returns 7 and stores 8.
 */
package com.sylebex.features.notifications

import com.sylebex.domain.cache2.CacheStore
import java.util.concurrent.atomic.AtomicInteger

class RequestCodeGenerator(private val notificationRequestCodePrefs: CacheStore<Int>) {

    private val requestCodeCounter: AtomicInteger = AtomicInteger(notificationRequestCodePrefs.get())

    fun nextRequestCode(): Int {
        val requestCode = requestCodeCounter.getAndIncrement()
        notificationRequestCodePrefs.put(requestCode + 1)
        return requestCode
    }

    companion object
}
