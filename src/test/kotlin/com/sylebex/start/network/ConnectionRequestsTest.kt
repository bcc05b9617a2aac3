/*
 * Walks both ways of answering a pending connection request and checks each answer in the stub
 * server's connection_requests and connection_links tables. The test opens the pending list
 * through the connections page's "show all" label, rejects one request there, goes back and
 * accepts the other from the page's banner, where a confirmation dialog comes first. The page
 * fragment fetched at the start is kept and read again after returning, so its views must reflect
 * the rejection made on the other screen.
 */
package com.sylebex.start.network

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.connections.ConnectionsActivity
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The seed's requests to Ada (from Emeka and Dev) reach People → My connections and the list behind its
 * "show all"; Dev's is declined there, Emeka's accepted from the banner after its one-time warning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class ConnectionRequestsTest {

    @Test
    fun oneRequestIsDeclinedInTheListAndTheOtherAcceptedFromTheBanner() {
        val home = AppStart.signIn()
        val page = Screens.peoplePage<ConnectionsFragment>(home, "My connections")

        page.requireView().findViewById<View>(R.id.showPendingConnections).performClick()
        // The label starts ConnectionsActivity from home, so follow(home) returns it.
        val requests = AppStart.follow(home)
        assertTrue("pending requests, not $requests", requests is ConnectionsActivity)
        val title = requests.getString(R.string.fragment_pending_connection_requests_list)
        assertTrue(Screens.texts(AppStart.onScreen(requests.findViewById(R.id.toolbar))).contains(title))
        val list = requests.findViewById<RecyclerView>(R.id.recyclerView)
        // Exactly two rows: the two requests addressed to Ada.
        assertEquals(2, Screens.rows(list).size)
        val acceptWord = requests.getString(R.string.connection_request_accept)
        // The accept button's label is checked in its parent, which holds the button's visible
        // text.
        assertTrue(Screens.texts(AppStart.onScreen(Screens.row(list, "Dev Patel").findViewById(R.id.item_approve)).parent as View).contains(acceptWord))
        Screens.tap(Screens.row(list, "Dev Patel").findViewById(R.id.item_reject))
        AppStart.follow(requests)
        assertEquals("REJECTED", status("request-dev-ada"))
        // After rejecting, of the two senders only Emeka is still listed, so Dev's row leaves the
        // list without reopening it.
        assertEquals(listOf("Emeka Obi"), Screens.rows(list).map { Screens.texts(it) }.flatten().filter { it == "Emeka Obi" || it == "Dev Patel" })

        requests.onBackPressed()
        AppStart.follow(home)
        val banner = page.requireView().findViewById<RecyclerView>(R.id.bannerRecycler)
        val accept = Screens.row(banner, "Emeka Obi").findViewById<View>(R.id.newConnectionBannerItemAcceptButton)
        assertTrue(AppStart.onScreen(Screens.row(banner, "Emeka Obi").findViewById(R.id.newConnectionBannerItemRejectButton)).isClickable)
        assertTrue(Screens.texts(accept.parent as View).contains(acceptWord))

        // The warning comes first; cancelled, nothing is sent.
        Screens.tap(accept)
        AppStart.follow(home)
        // A negative answer to the warning leaves the request PENDING at the server.
        Screens.answer(home, positive = false)
        assertEquals("PENDING", status("request-emeka-ada"))

        accept.performClick()
        AppStart.follow(home)
        Screens.answer(home)
        assertEquals("ACCEPTED", status("request-emeka-ada"))
        // Emeka's was the last request: no label offers "show all" requests any more.
        assertFalse(page.requireView().findViewById<View>(R.id.showPendingConnections).isShown)
        // Accepting also links the two attendees; the pair is compared as a set because either may
        // be stored as a_id.
        assertTrue(server.table("connection_links").any {
            val link = it.asJsonObject
            setOf(link["a_id"].asString, link["b_id"].asString) == setOf("att-ada", "att-emeka")
        })
    }

    /**
     * first throws if no request has this id, failing the test rather than returning a status.
     */
    private fun status(request: String) =
        server.table("connection_requests").map { it.asJsonObject }.first { it["id"].asString == request }["status"].asString

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
