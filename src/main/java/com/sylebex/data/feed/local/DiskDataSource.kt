/*
 * Contract for the local cache of check-ins: an observable read and a write.
 */
package com.sylebex.data.feed.local

import com.sylebex.core.models.connectionlink.CheckIn
import io.reactivex.Observable

interface DiskDataSource {
    fun getCachedConnections(): Observable<out List<CheckIn>>
    fun cacheConnections(connectionLinks: List<CheckIn>)
}
