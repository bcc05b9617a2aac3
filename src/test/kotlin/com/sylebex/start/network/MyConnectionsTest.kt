package com.sylebex.start.network

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.people.connections.ConnectionsFragment as ContactsFragment
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment
import com.sylebex.ui.feature.mutual.MutualConnectionsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * People → My connections lists Ada's connection links and exports her contacts by e-mail; My contacts lists
 * whom her address book found; a connection's profile leads to the connections she shares with Ada.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class MyConnectionsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun connectionsContactsExportAndMutualConnections() {
        val home = AppStart.signIn()
        val connections = Screens.peoplePage<ConnectionsFragment>(home, "My connections")
        val list = connections.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(setOf("Chiara Rossi", "Farah Haddad"), names(list, "Chiara Rossi", "Farah Haddad").toSet())

        connections.requireView().findViewById<View>(R.id.exportConnectionsView).performClick()
        AppStart.follow(home)
        assertEquals(listOf("att-ada"), server.table("scan_emails").map { it.asJsonObject["owner"].asString })

        val contacts = Screens.peoplePage<ContactsFragment>(home, "My contacts")
        assertEquals(setOf("Bruno Costa", "Dev Patel"), names(contacts.requireView().findViewById(R.id.connectionsRecyclerView), "Bruno Costa", "Dev Patel").toSet())
        // The sections come in the order their lists arrived, the last maybe below the fold: the list is scrolled to each.
        val contactsList = contacts.requireView().findViewById<RecyclerView>(R.id.connectionsRecyclerView)
        // The Facebook section's header says what it holds, readable on Facebook's blue.
        AppStart.assertReadable(Screens.scrollToRow(contactsList, "Facebook friends (0)").findViewById(R.id.header_text))
        // The Twitter banner stands in the list with its words; a tap asks Twitter, whose sign-in refuses here.
        Screens.tap(Screens.scrollToRow(contactsList, home.getString(R.string.twitter_banner_message)))
        assertTrue(AppStart.screen(AppStart.follow(home), File("target/start/contacts.png")).texts.contains(home.getString(R.string.common_general_error)))

        // A profile that shares no connections with Ada (Emeka's, from his request) shows no link to them.
        Screens.peoplePage<ConnectionsFragment>(home, "My connections")
        Screens.tap(Screens.row(connections.requireView().findViewById(R.id.bannerRecycler), "Emeka Obi")
            .findViewById(R.id.newConnectionBannerItemClickView))
        val emeka = AppStart.follow(home)
        assertTrue("Emeka's profile, not $emeka", emeka is DetailsActivity)
        assertEquals(View.GONE, emeka.findViewById<View>(R.id.mutualConnectionsView).visibility)
        emeka.onBackPressed()
        AppStart.follow(home)
        // Emeka's request, accepted from the banner (past its one-time warning), lists him among her connections.
        Screens.row(connections.requireView().findViewById(R.id.bannerRecycler), "Emeka Obi")
            .findViewById<View>(R.id.newConnectionBannerItemAcceptButton).performClick()
        Screens.answer(AppStart.follow(home))
        Screens.pull(home, connections.requireView().findViewById(R.id.swipeToRefreshLayout))
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.follow(home)
        assertEquals(listOf("Emeka Obi"), names(list, "Emeka Obi"))

        Screens.row(list, "Chiara Rossi").performClick()
        val profile = AppStart.follow(home)
        assertTrue("Chiara's profile, not $profile", profile is DetailsActivity)
        profile.findViewById<View>(R.id.mutualConnectionsView).performClick()
        val mutual = AppStart.follow(profile)
        assertTrue("mutual connections, not $mutual", mutual is MutualConnectionsActivity)
        assertEquals(listOf("Farah Haddad"), names(mutual.findViewById(R.id.recyclerView), "Farah Haddad", "Bruno Costa"))
    }

    /** Which of [names] the rows of [list] show, in list order. */
    private fun names(list: RecyclerView, vararg names: String) =
        Screens.rows(list).flatMap { Screens.texts(it) }.filter { it in names }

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
