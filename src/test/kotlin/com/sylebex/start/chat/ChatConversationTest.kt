package com.sylebex.start.chat

import com.google.gson.JsonPrimitive
import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.collision.R
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.schedule.Screens
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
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
 * A conversation: right after sign-in the Chat tab lists Ada's channel with Bruno and its last message; it opens
 * on its history; a blank message can't be sent; Ada's message reaches Bruno, who types, replies live and reads it,
 * and Ada's app marks it read; Ada's app tells the server she read Bruno's reply. A message over the event's
 * chatMessageMaxLength is cut to it as she types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ChatConversationTest {

    @Test
    fun adaAndBrunoTalk() {
        val home = Chat.openTab(AppStart.signIn())
        val row = Chat.texts(Chat.list(home).getChildAt(0))
        assertTrue("$row", row.contains("Bruno Costa") && row.contains("You: Yes, front row."))

        // The row is the control that opens the chat: on screen, tappable.
        assertTrue(AppStart.onScreen(Chat.list(home).getChildAt(0).findViewById(R.id.dialogContainer)).isClickable)
        var channel = Chat.open(Chat.list(home))
        assertTrue("channel, not $channel", channel is ChannelActivity)
        assertTrue(Chat.texts(channel).containsAll(listOf("Hi Ada, see you at the keynote?", "Yes, front row.")))

        val input = channel.findViewById<EditText>(R.id.messageInput)
        val send = channel.findViewById<View>(R.id.messageSendButton)
        input.setText("   ")
        assertFalse(send.isEnabled)
        tap(send)
        channel = AppStart.follow(channel)
        val bruno = Bruno(server)
        assertEquals(2, bruno.texts(Chat.CHANNEL).size)

        input.setText("Hello Bruno, lunch at one?")
        send.performClick()
        channel = AppStart.follow(channel)
        assertEquals("Hello Bruno, lunch at one?", bruno.texts(Chat.CHANNEL).last())
        assertTrue(Chat.texts(channel).contains("Hello Bruno, lunch at one?"))

        bruno.signal(Chat.CHANNEL, "typing_on")
        // The app shows Bruno typing for two seconds of real time after his signal, so it is followed in short steps.
        val typing = channel.getString(R.string.chat_typing_one_on_one)
        channel = AppStart.followUntil(channel, quietMillis = 100) { it.findViewById<TextView>(R.id.channelStatusIndicator).text.toString() == typing }
        assertEquals(typing, channel.findViewById<TextView>(R.id.channelStatusIndicator).text.toString())

        bruno.say(Chat.CHANNEL, "One works, see you there")
        channel = AppStart.follow(channel)
        assertTrue(Chat.texts(channel).contains("One works, see you there"))
        // Ada's own message stands to the right of Bruno's; send, attach and the toolbar's back, meeting and menu buttons
        // stand in the window with their words.
        val mine = bounds(channel, "Hello Bruno, lunch at one?")
        val his = bounds(channel, "One works, see you there")
        assertTrue("$mine $his", mine.left > his.left && mine.right > his.right)
        val menu = channel.findViewById<ViewGroup>(R.id.menuChannel)
        assertTrue(listOf(send, channel.findViewById(R.id.showAddons), channel.findViewById(R.id.channelBackButton), menu.getChildAt(0), menu.getChildAt(1))
            .all { AppStart.onScreen(it).isClickable })
        assertTrue(Chat.texts(channel).containsAll(listOf("Attach", "Send", "Back", "Meeting", "More")))
        val reply = bruno.history(Chat.CHANNEL).last()
        assertTrue("Ada read the reply: $reply", reply["actions"].toString().contains("\"message_read\":[{\"uuid\":\"att-ada:android\""))

        bruno.read(Chat.CHANNEL, bruno.history(Chat.CHANNEL).first { it.toString().contains("Hello Bruno") }["timetoken"].asString)
        AppStart.follow(channel)
        assertEquals(MessageStatus.READ.id, Chat.stored().first { it.body == "Hello Bruno, lunch at one?" }.statusId)

        // A message over the event's chatMessageMaxLength: the field keeps that many characters and shows the count.
        input.setText("x".repeat(MAX_LENGTH + 10))
        channel = AppStart.follow(channel)
        assertEquals(MAX_LENGTH, input.text.length)
        assertEquals("$MAX_LENGTH/$MAX_LENGTH", channel.findViewById<TextView>(R.id.warningCharCounter).takeIf { it.isShown }?.text.toString())
        send.performClick()
        AppStart.follow(channel)
        assertEquals("x".repeat(MAX_LENGTH), bruno.texts(Chat.CHANNEL).last())
    }

    /** Where the view that shows [text] stands in [activity]'s window. */
    private fun bounds(activity: Activity, text: String): Rect =
        Rect().also { Screens.find(activity.window.decorView, text)!!.getGlobalVisibleRect(it) }

    /** A finger's tap: a disabled view takes no click from it. */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, view.width / 2f, view.height / 2f, 0))
        }
    }

    companion object {
        const val MAX_LENGTH = 40

        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            AppStart.publish(server, "chatMessageMaxLength", JsonPrimitive(MAX_LENGTH))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
