/*
 * Drives the signed-in app through blocking and unblocking other attendees and checks each outcome
 * in the stub server's chat_blocks table, not only on screen. Each step acts through real views
 * (taps, confirmation dialogs answered with Screens.answer), calls AppStart.follow on the acting
 * activity before reading the result, then reads Ada's block list through blocks(). Both tests use
 * the one StubServer started for the class, and each leaves Ada's block list empty again, so the
 * blocks() checks do not depend on which test runs first.
 */
package com.sylebex.start.network

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Ada blocks Chiara from her profile (after cancelling once), finds her under Settings → blocked users and
 * unblocks her from there. From her chat with Bruno she opens his profile and blocks him; the chat then holds her
 * message back and asks to unblock him (cancelled once, her text stays in the field), and unblocked, sends it.
 */
@RunWith(OwnProcess::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class BlockTest {

    @Test
    fun blockFromTheProfileAndUnblockFromTheBlockedUsers() {
        val home = AppStart.signIn()
        // Chiara is reached through Ada's connections list; the row click starts her profile from
        // home, so follow(home) returns the newly opened activity.
        val connections = Screens.peoplePage<ConnectionsFragment>(home, "My connections")
        Screens.row(connections.requireView().findViewById(R.id.recyclerView), "Chiara Rossi").performClick()
        val profile = AppStart.follow(home)
        assertTrue("Chiara's profile, not $profile", profile is DetailsActivity)

        // Cancelled, the block is not sent.
        Screens.tap(profile.findViewById(R.id.blockAction))
        AppStart.follow(profile)
        // The block action asks for confirmation first; answering negatively must leave the
        // server's list empty, proving the block is only sent after a positive answer.
        Screens.answer(profile, positive = false)
        assertEquals(0, blocks().size)

        Screens.tap(profile.findViewById(R.id.blockAction))
        AppStart.follow(profile)
        Screens.answer(profile)
        // Exact list equality also shows that the cancelled attempt added no row of its own.
        assertEquals(listOf("att-chiara"), blocks())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.blockIndicator).visibility)
        AppStart.assertReadable(profile.findViewById(R.id.blockUserMessage))
        // Once blocked, the same action button offers unblocking; the label is read from the
        // string resource, so the check holds in any language.
        assertEquals(profile.getString(R.string.chat_unblock), profile.findViewById<TextView>(R.id.blockAction).text)
        // Blocked, her greyed "Schedule meeting" opens nothing.
        Screens.tap(profile.findViewById(R.id.attendanceCreateMeeting))
        // follow returning the profile itself means the greyed meeting action started no new
        // activity.
        assertEquals(profile, AppStart.follow(profile))
        profile.onBackPressed()
        AppStart.follow(home)

        val settings = AppStart.drawer(home, "Settings")
        assertTrue("settings, not $settings", settings is SettingsActivity)
        settings.findViewById<View>(R.id.settingsBlockedUsers).performClick()
        val blocked = AppStart.follow(settings)
        assertTrue("blocked users, not $blocked", blocked is BlocksActivity)
        assertTrue(Screens.texts(AppStart.onScreen(blocked.findViewById(R.id.toolbar))).contains(blocked.getString(R.string.fragment_blocks)))
        Screens.row(blocked.findViewById<RecyclerView>(R.id.recyclerView), "Chiara Rossi").performClick()
        val blockedProfile = AppStart.follow(blocked)
        // Unblocked from the banner that says she is blocked, the banner goes with its message.
        AppStart.assertReadable(blockedProfile.findViewById(R.id.blockChat))
        Screens.tap(blockedProfile.findViewById(R.id.blockChat))
        AppStart.follow(blockedProfile)
        Screens.answer(blockedProfile)
        // Unblocking from the banner is also confirmed by a dialog; after the positive answer Ada
        // blocks nobody.
        assertEquals(emptyList<String>(), blocks())
        assertEquals(blockedProfile.getString(R.string.chat_block), blockedProfile.findViewById<TextView>(R.id.blockAction).text)
        // isShown is false if the view or any ancestor is hidden, so this holds whether the
        // message alone or its whole banner was removed.
        assertFalse(blockedProfile.findViewById<View>(R.id.blockUserMessage).isShown)
        Screens.tap(blockedProfile.findViewById(R.id.attendanceCreateMeeting))
        // Counterpart of the earlier check while blocked: unblocked, the same action now opens the
        // meeting form.
        assertTrue(AppStart.follow(blockedProfile) is CalendarEventCreateEditActivity)
    }

    @Test
    fun blockAndUnblockFromTheChat() {
        val home = Chat.openTab(AppStart.signIn())
        // The chat opened from the Chat tab's list is Bruno's; its title opens his profile.
        var channel = Chat.open(Chat.list(home))
        assertTrue("channel, not $channel", channel is ChannelActivity)
        channel.findViewById<View>(R.id.channelTitle).performClick()
        val profile = AppStart.follow(channel)
        assertTrue("Bruno's profile, not $profile", profile is DetailsActivity)
        Screens.tap(profile.findViewById(R.id.blockAction))
        AppStart.follow(profile)
        Screens.answer(profile)
        assertEquals(listOf("att-bruno"), blocks())
        profile.onBackPressed()
        // Chat.back's result replaces channel, and the test goes on with that activity.
        channel = Chat.back(channel)

        // Blocked, the chat holds Ada's message back and asks to unblock Bruno; cancelled, her text is back in the field.
        val bruno = Bruno(server)
        val input = channel.findViewById<EditText>(R.id.messageInput)
        val send = channel.findViewById<View>(R.id.messageSendButton)
        input.setText("Still on for lunch?")
        send.performClick()
        // quietMillis = 500 gives follow a longer quiet period, so the unblock dialog raised by
        // the send is up before Screens.dialog() reads it.
        AppStart.follow(channel, quietMillis = 500)
        assertTrue(Screens.texts(Screens.dialog().window!!.decorView).contains(channel.getString(R.string.chat_unblock_dialog_title, "Bruno")))
        Screens.answer(channel, positive = false)
        assertEquals("Still on for lunch?", input.text.toString())
        // Bruno still sees only the two texts already there, so the held-back message never
        // reached the server.
        assertEquals(2, bruno.texts(Chat.CHANNEL).size)
        assertEquals(listOf("att-bruno"), blocks())

        send.performClick()
        AppStart.follow(channel, quietMillis = 500)
        Screens.answer(channel)
        assertEquals(emptyList<String>(), blocks())
        // After the dialog's unblock the held message goes out without another tap: it is Bruno's
        // last text and shows in Ada's chat.
        assertEquals("Still on for lunch?", bruno.texts(Chat.CHANNEL).last())
        assertTrue(Chat.texts(channel).contains("Still on for lunch?"))
    }

    /**
     * Keeps only rows owned by Ada's id and returns the blocked ids in table order; an empty list
     * means she blocks nobody.
     */
    private fun blocks() = server.table("chat_blocks").map { it.asJsonObject }
        .filter { it["owner"].asString == "att-ada" }.map { it["blocked_id"].asString }

    /**
     * server is set before any test runs and stopped after all of them; blocks() and Bruno read
     * it, so it must be started first.
     */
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
