package com.sylebex.start.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment as ContactsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * J19: Ada opens Bruno's profile from her contacts and asks to connect; the warning shows first (cancelled once,
 * nothing is sent), then the server keeps her pending request and the button shows it as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class SendConnectionRequestTest {

    @Test
    fun aRequestToAnAttendeeIsSentAfterTheWarning() {
        val home = AppStart.signIn()
        val contacts = Screens.peoplePage<ContactsFragment>(home, "My contacts")
        Screens.row(contacts.requireView().findViewById<RecyclerView>(R.id.connectionsRecyclerView), "Bruno Costa").performClick()
        val profile = AppStart.follow(home)
        assertTrue("Bruno's profile, not $profile", profile is DetailsActivity)
        val connect = profile.findViewById<View>(R.id.profileConnectButton)
        val label = profile.findViewById<TextView>(R.id.buttonWithLoaderText)
        assertEquals(profile.getString(R.string.discover_connect_add), label.text)

        connect.performClick()
        AppStart.follow(profile)
        Screens.answer(profile, positive = false)
        assertEquals(emptyList<String>(), requestsTo("att-bruno"))

        connect.performClick()
        AppStart.follow(profile)
        Screens.answer(profile)
        assertEquals(listOf("PENDING"), requestsTo("att-bruno"))
        assertEquals(profile.getString(R.string.discover_connect_pending), label.text)
        assertEquals(false, connect.isEnabled)
    }

    /** The statuses of Ada's requests to [id] that the server keeps. */
    private fun requestsTo(id: String) = server.table("connection_requests").map { it.asJsonObject }
        .filter { it["from_id"].asString == "att-ada" && it["to_id"].asString == id }.map { it["status"].asString }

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
