/*
 * Declares a PaginatedProvider of CheckIn items that also streams CheckIn lists and offers two
 * lookups returning a ConnectionRequestAction.
 */
package com.sylebex.domain.connection.links

import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.domain.cache3.PaginatedProvider
import io.reactivex.Observable

interface ConnectionLinksProvider : PaginatedProvider<CheckIn> {
    val links: Observable<out List<CheckIn>>

    /**
     * GetConnectionLinks passes the current user's id as visitorId to both lookups.
     */
    fun fetchAttendance(visitorId: String, attendanceId: String): Observable<ConnectionRequestAction>

    fun fetchAppearance(visitorId: String, appearanceId: String): Observable<ConnectionRequestAction>
}
