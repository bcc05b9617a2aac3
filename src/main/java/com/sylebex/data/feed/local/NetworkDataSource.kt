/*
 * Contract for remote reads: check-in lists, and two lookups that map a user and target user pair
 * to a request action.
 */
package com.sylebex.data.feed.local

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import io.reactivex.Observable

interface NetworkDataSource {
    fun fetchConnections(): Observable<List<CheckIn>>
    fun fetchConnectionLinkStatus(userId: String, targetUserId: String): Observable<ConnectionRequestAction>
    fun fetchConnectionLink(userId: String, targetUserId: String): Observable<ConnectionRequestAction>
}
