package com.sylebex.start.network

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment as ContactsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import javax.net.ssl.HttpsURLConnection

/**
 * Ada opens Bruno's profile from her contacts and asks to connect; the warning shows first (cancelled once,
 * nothing is sent), then the server keeps her pending request and the button shows it as sent; agreed to once, the
 * warning doesn't come back, and Dev's request accepted on his profile shows them connected. A company found by search is asked from its page, after its consent text.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class SendConnectionRequestTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRequestToAnAttendeeIsSentAfterTheWarning() {
        val home = AppStart.signIn()
        val contacts = Screens.peoplePage<ContactsFragment>(home, "My contacts")
        Screens.row(contacts.requireView().findViewById<RecyclerView>(R.id.connectionsRecyclerView), "Bruno Costa").performClick()
        val profile = AppStart.follow(home)
        assertTrue("Bruno's profile, not $profile", profile is DetailsActivity)
        val connect = profile.findViewById<View>(R.id.profileConnectButton)
        val label = profile.findViewById<TextView>(R.id.buttonWithLoaderText)
        assertEquals(profile.getString(R.string.discover_connect_add), label.text)
        AppStart.assertReadable(label)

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
        profile.onBackPressed()
        AppStart.follow(home)

        // The warning was agreed to once: Dev's profile accepts his request to Ada without it.
        val warning = ShadowDialog.getLatestDialog()
        Screens.row(contacts.requireView().findViewById<RecyclerView>(R.id.connectionsRecyclerView), "Dev Patel").performClick()
        val dev = AppStart.follow(home)
        assertEquals(dev.getString(R.string.discover_connect_accept_connection), dev.findViewById<TextView>(R.id.buttonWithLoaderText).text)
        dev.findViewById<View>(R.id.profileConnectButton).performClick()
        AppStart.follow(dev)
        assertSame(warning, ShadowDialog.getLatestDialog())
        assertEquals("ACCEPTED", server.table("connection_requests").map { it.asJsonObject }
            .first { it["id"].asString == "request-dev-ada" }["status"].asString)
        // Accepted, the button shows them connected, and Ada sends Dev no request of her own.
        assertEquals(dev.getString(R.string.discover_connect_connected), dev.findViewById<TextView>(R.id.buttonWithLoaderText).text)
        assertEquals(emptyList<String>(), requestsTo("att-dev"))
    }

    @Test
    fun aRequestToACompanyFoundBySearchIsSentFromItsPage() {
        val home = AppStart.signIn()
        home.findViewById<View>(R.id.toolbar_search).performClick()
        val search = AppStart.follow(home)
        assertTrue("search, not $search", search is GlobalSearchActivity)
        search.findViewById<EditText>(R.id.inputView).setText("medibase")
        AppStart.follow(search)
        Screens.row(search.findViewById(R.id.recyclerView), "MediBase").performClick()
        val page = AppStart.follow(search)
        assertTrue("MediBase's page, not $page", page is DetailsActivity)
        val label = page.findViewById<TextView>(R.id.buttonWithLoaderText)
        assertEquals(page.getString(R.string.discover_connect_add), label.text)

        page.findViewById<View>(R.id.profileConnectButton).performClick()
        AppStart.follow(page)
        Screens.answer(page, positive = false)
        assertEquals(emptyList<String>(), requestsTo("app-medibase"))

        page.findViewById<View>(R.id.profileConnectButton).performClick()
        AppStart.follow(page)
        Screens.answer(page)
        assertEquals(listOf("PENDING"), requestsTo("app-medibase"))
        assertEquals(page.getString(R.string.discover_connect_pending), label.text)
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
            // Search asks the search service over HTTPS: this machine trusts the server's certificate. One exchange
            // sets up the JDK's TLS before the app's start puts Conscrypt first among the security providers.
            HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustContext().socketFactory)
            (java.net.URL("https://127.0.0.1:${server.httpsPort()}/remote-config").openConnection() as HttpsURLConnection)
                .run { inputStream.use { it.readBytes() }; disconnect() }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
