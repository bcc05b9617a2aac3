/*
 * Saves connection requests to an empty Realm through RealmConnectionRequestDiskSource and reads
 * them back, filtered by status and by the receiving attendance. Each request built by the helper
 * stores its status as the label and its sender and receiver as bare Attendance ids. It also
 * carries two null arguments and a creation date in milliseconds.
 */
package com.sylebex.data.connections.source

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.core.models.request.ConnectionRequest.RequestStatus
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The requests waiting for the user are those to them whose status reads pending, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmConnectionRequestDiskSourceTest {

    @Test
    fun pendingRequestsToTheUserAreListedNewestFirst() {
        val store = RealmConnectionRequestDiskSource(emptyRealm())
        fun request(id: String, status: RequestStatus, from: String, to: String, at: Long) =
            ConnectionRequest(id, status.label, Attendance(_id = from), null, Attendance(_id = to), null, Date(at))
        store.saveConnectionRequests(listOf(
            request("older", RequestStatus.PENDING, "att-dev", "att-ada", 1_000),
            request("newer", RequestStatus.PENDING, "att-emeka", "att-ada", 2_000),
            request("answered", RequestStatus.ACCEPTED, "att-chiara", "att-ada", 3_000),
            request("sent", RequestStatus.PENDING, "att-ada", "att-bruno", 4_000)
        ))

        // The predicate skips empty emissions, so the check reads a list that already holds the
        // saved requests.
        val pending = latest(store.findByStatus(RequestStatus.PENDING, null, "att-ada")) { it.isNotEmpty() }!!

        // Of the four requests, answered is dropped by its status and sent because att-ada is its
        // sender. The two left are ordered by date, 2000 before 1000.
        assertEquals(listOf("newer", "older"), pending.map { it.requestId })
    }
}
