/*
 * Serves connection links from two sources: the links property observes the disk cache, while
 * fetch and both per-user lookups query the network. Nothing here copies network results into the
 * cache, so links reflects fetched items only after a caller passes them to save.
 */
package com.sylebex.data.feed

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.data.feed.local.DiskDataSource
import com.sylebex.data.feed.local.NetworkDataSource
import com.sylebex.domain.connection.links.ConnectionLinksProvider
import io.reactivex.Observable

class ConnectionRepository(private val networkDataSource: NetworkDataSource,
                           private val diskDataSource: DiskDataSource) : ConnectionLinksProvider {

    override val links: Observable<out List<CheckIn>> get() {
        return diskDataSource.getCachedConnections()
    }

    /**
     * Attendance goes to the link-status query, while appearance below uses the connection-link
     * query.
     */
    override fun fetchAttendance(userId: String, targetUserId: String): Observable<ConnectionRequestAction> {
        return networkDataSource.fetchConnectionLinkStatus(userId, targetUserId)
    }

    override fun fetchAppearance(userId: String, targetUserId: String): Observable<ConnectionRequestAction> {
        return networkDataSource.fetchConnectionLink(userId, targetUserId)
    }

    override fun fetch(): Observable<out List<CheckIn>> {
        return networkDataSource.fetchConnections()
    }

    override fun save(items: List<CheckIn>) {
        return diskDataSource.cacheConnections(items)
    }
}
