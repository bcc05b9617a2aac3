/*
 * Signs in, opens the chat list and its first channel, then taps the channel title to reach that
 * person's profile. One StubServer, started once for the class, is both the server that
 * `Network.down` and `Network.up` act on and the place the test reads stored notes from. The test
 * checks twice: the server's notes table while offline, then again after the network comes back.
 */
package com.sylebex.start.notes

import android.view.View
import android.widget.EditText
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Chat
import com.sylebex.start.chat.Network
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
 * Without network: a note written while the network is down stays on the device as pending, listed on the
 * profile, and PendingNotesJob sends it when the network returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class NotesOfflineTest {

    @Test
    fun aNoteWrittenOfflineIsSentWhenTheNetworkReturns() {
        val channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        channel.findViewById<View>(R.id.channelTitle).performClick()
        val profile = AppStart.follow(channel)

        // The network goes down before the note screen opens, so writing and saving the note both
        // happen offline.
        Network.down(server)
        profile.findViewById<View>(R.id.addNoteButton).performClick()
        val note = AppStart.follow(profile)
        note.findViewById<EditText>(R.id.noteContent).setText("Met at the coffee stand")
        note.findViewById<View>(R.id.confirm).performClick()
        assertTrue(AppStart.follow(note).isFinishing)
        // No rows at the server, while the profile still shows the text, means the note was kept
        // on the device and not sent.
        assertEquals(0, server.table("notes").size())
        assertTrue(Chat.texts(Chat.back(profile).findViewById<View>(R.id.notes)).contains("Met at the coffee stand"))

        Network.up(server)
        // Following the app after the network returns gives the pending send time to reach the
        // server. A list of exactly one text also shows it was sent only once.
        AppStart.follow(profile)
        assertEquals(listOf("Met at the coffee stand"), server.table("notes").map { it.asJsonObject["content"].asString })
    }

    companion object {
        /**
         * Set in `startServer` before any test runs, and shared by every test in the class.
         */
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
