package com.sylebex.start.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.google.gson.JsonObject
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens
import com.sylebex.start.schedule.Screens as Worded
import com.sylebex.ui.feature.home.chats.ChannelListFragment
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import io.realm.Realm
import io.realm.RealmConfiguration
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
 * A new chat: from the Chat tab Ada searches attendees (SearchAttendanceActivity); with nobody picked nothing is
 * created; she picks Chiara and Emeka, the server creates the group channel and it opens; its info lists the members,
 * and Ada leaves it, and it leaves her Chat tab. Archive: Ada archives her chat with Bruno from its menu, finds it in the archived list
 * (openArchivedList) and unarchives it there.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class ChatNewChannelTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun adaStartsAGroupChatAndLeavesIt() {
        val home = Chat.openTab(AppStart.signIn())
        val newChat = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChannelListFragment>().first()
            .requireView().findViewById<View>(R.id.channelListNewChannelButton)
        // The button's word, drawn over it.
        AppStart.assertReadable((newChat.parent as ViewGroup).getChildAt(1) as TextView)
        Screens.tap(newChat)
        var search = AppStart.follow(home)
        assertTrue("search, not $search", search is SearchAttendanceActivity)

        search.findViewById<View>(R.id.actionButton).performClick()
        search = AppStart.follow(search)
        assertEquals(1, server.table("chat_channels").size())

        pick(search, "Chiara")
        pick(search, "Emeka")
        // Start chat, its word readable on the bar, tapped where it shows.
        var channel = Worded.tap(search, R.id.actionButton, R.string.chat_search_list_attendance_label_action_button)
        assertTrue("channel, not $channel", channel is ChannelActivity)
        val created = server.table("chat_channels").map { it.asJsonObject }.last()
        assertEquals(listOf("att-ada", "att-chiara", "att-emeka"), members(created))

        var info = Chat.menu(channel, INFO)
        assertTrue("info, not $info", info is ChannelInfoActivity)
        assertTrue("${Chat.texts(info)}", Chat.texts(info).containsAll(listOf("Chat info", "Chiara Rossi", "Emeka Obi")))
        // Back, beside the title, closes chat info.
        Screens.tap(Screens.back(info.findViewById(R.id.toolbar)))
        assertTrue(AppStart.follow(info).isFinishing)
        info = Chat.menu(Chat.back(channel), INFO)
        info.findViewById<View>(R.id.leaveButton).performClick()
        Chat.confirm(info)
        assertTrue(info.isFinishing)
        assertFalse(members(server.table("chat_channels").map { it.asJsonObject }.last()).contains("att-ada"))
        assertTrue(Chat.back(channel).isFinishing)
        // The chat she left is gone from her store and her Chat tab.
        assertFalse(Realm.getInstance(RealmConfiguration.Builder().build()).use { it.where(ChatMessage::class.java).equalTo("_id", created["id"].asString).count() > 0 })
        assertEquals(listOf("Bruno Costa"), Chat.texts(Chat.list(Chat.back(home))).filter { it == "Bruno Costa" || "Chiara" in it })
    }

    @Test
    fun adaArchivesHerChatWithBrunoAndBringsItBack() {
        val home = Chat.openTab(AppStart.signIn())
        val channel = Chat.open(Chat.list(home))
        Chat.menu(channel, ARCHIVE)
        assertTrue(channel.isFinishing)
        assertTrue(archived())
        Chat.back(home)
        assertFalse(Chat.texts(Chat.list(home)).contains("Bruno Costa"))

        val button = home.findViewById<TextView>(R.id.channelListArchivedListButton)
        assertEquals(home.getString(R.string.chat_archive_see_all, 1), button.text.toString())
        button.performClick()
        val list = AppStart.follow(home)
        assertTrue("archived list, not $list", list is ChannelListArchivedActivity)
        val rows = list.findViewById<RecyclerView>(R.id.channelListListView)
        assertTrue(Chat.texts(rows).contains("Bruno Costa"))

        val again = Chat.open(rows)
        assertTrue("channel, not $again", again is ChannelActivity)
        Chat.menu(again, ARCHIVE)
        assertFalse(archived())
        assertTrue(Chat.back(list).isFinishing)
        assertTrue(Chat.texts(Chat.list(Chat.back(home))).contains("Bruno Costa"))
    }

    /** Whether the app's store holds Ada's channel with Bruno as archived. */
    private fun archived() = Realm.getInstance(RealmConfiguration.Builder().build()).use {
        it.where(ChatMessage::class.java).equalTo("_id", "channel-ada-bruno").findFirst()!!.read
    }

    /** Types [name] into the search field and taps the attendee's row once the search lists it, scrolling to it. */
    private fun pick(search: Activity, name: String) {
        search.findViewById<EditText>(R.id.inputView).setText(name)
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(): View? {
            for (position in 0 until results.adapter!!.itemCount) {
                results.scrollToPosition(position)
                AppStart.follow(search, quietMillis = 200)
                (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { row -> Chat.texts(row).any { it.startsWith(name) } }?.let { return it }
            }
            return null
        }
        AppStart.follow(search)
        (row() ?: AppStart.follow(search).let { row() })!!.performClick()
        AppStart.follow(search)
    }

    private fun members(channel: JsonObject) = channel.getAsJsonArray("member_ids").map { it.asString }

    companion object {
        /** The channel menu's items: info, and archive (or unarchive). */
        const val INFO = 1
        const val ARCHIVE = 3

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
