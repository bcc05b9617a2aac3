package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Scan requests to the user: only an answer given here and not yet sent is sent; an unanswered request waits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsRequestRealmDataSourceTest {

    private val requests = ContactsRequestRealmDataSource(emptyRealm())

    @Test
    fun onlyAnswersNotYetSentAreToSync() {
        requests.saveRequests(listOf(InvitationResponse("scan-bruno"), InvitationResponse("scan-dev")))
        requests.updateRequestState("scan-dev", accepted = true, checked = false)

        assertEquals(listOf("scan-dev"), latest(requests.loadRequests())!!.map { it.id })
    }
}
