package com.sylebex.start.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.onboarding.Gallery
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.ByteArrayInputStream

/**
 * Attachments: in her chat with Bruno Ada attaches a picture from the gallery and a document from the file picker
 * (the channel's Gallery and Document add-ons); each goes up through PubNub's file API, Bruno has the file's message
 * with the file, and it shows in Ada's chat. Tapping the picture opens it full screen. A file over the event's
 * fileAttachmentMaxSizeInMegaBytes is refused.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
class ChatAttachmentTest {

    @Test
    fun adaSendsAPictureThatOpensFullScreen() {
        var channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        channel = add(channel, GALLERY)
        Gallery.pick(channel, 640, 480)
        val bruno = Bruno(server)
        val image = { file: JsonObject -> file["message"].asJsonObject["data"].asJsonObject["media_type"].asString == "image/*" }
        // On a loaded machine the upload, its message and the picture's download take longer than one follow.
        channel = AppStart.followUntil(channel) {
            bruno.files(Chat.CHANNEL).any(image) && (shown(it, R.id.image).singleOrNull() as? ImageView)?.drawable != null
        }
        val sent = bruno.files(Chat.CHANNEL).single(image)
        val jpeg = bruno.download(Chat.CHANNEL, sent["file"].asJsonObject)
        assertTrue(jpeg.size > 2 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())

        // The picture, downloaded from PubNub's file storage, shows in the chat; Ada taps it.
        val picture = shown(channel, R.id.image).single() as ImageView
        assertTrue(picture.drawable != null)
        // Ada's picture stands at the right of the chat with a size.
        val at = Rect().also { AppStart.onScreen(picture).getGlobalVisibleRect(it) }
        assertTrue("$at", at.centerX() > channel.window.decorView.width / 2)
        picture.performClick()
        val full = AppStart.follow(channel)
        assertTrue("full screen, not $full", full is ImageMediaDisplayActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun adaSendsADocument() {
        val home = Chat.openTab(AppStart.signIn())
        var channel = Chat.open(Chat.list(home))
        val agenda = "Agenda for Thursday".toByteArray()
        channel = pick(add(channel, DOCUMENT), "agenda.pdf", agenda)

        val bruno = Bruno(server)
        val sent = bruno.files(Chat.CHANNEL).single { it["file"].asJsonObject["name"].asString == "agenda.pdf" }
        assertEquals("application/pdf", sent["message"].asJsonObject["data"].asJsonObject["media_type"].asString)
        assertTrue(agenda.contentEquals(bruno.download(Chat.CHANNEL, sent["file"].asJsonObject)))
        // On a loaded machine her row comes a moment after Bruno has the file.
        repeat(10) { if (!Chat.texts(channel).contains("agenda.pdf")) channel = AppStart.follow(channel, quietMillis = 500) }
        assertTrue("${Chat.texts(channel)}", Chat.texts(channel).contains("agenda.pdf"))
        // Her file's row: the name readable on its bubble as drawn, its state a picture with a size.
        AppStart.assertReadable(shown(channel, R.id.fileName).single() as TextView)
        val state = shown(channel, R.id.fileDownloadedState).single() as ImageView
        assertTrue((AppStart.onScreen(state) as ImageView).drawable != null)

        // Back on the Chat tab the chat's last message is the document.
        channel.onBackPressed()
        // Until PubNub's file event comes back, the row shows the local copy's name.
        var row = emptyList<String>()
        repeat(10) { if (row.none { it.endsWith("agenda.pdf") }) row = Chat.texts(Chat.list(Chat.back(home)).getChildAt(0)) }
        assertTrue("$row", row.any { it.endsWith("agenda.pdf") })
    }

    @Test
    fun aFileOverTheLimitIsRefused() {
        var channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        val bruno = Bruno(server)
        val before = bruno.files(Chat.CHANNEL).size
        channel = pick(add(channel, DOCUMENT), "slides.pdf", ByteArray((MAX_FILE_MB + 1) * 1024 * 1024), quietMillis = 500)
        assertTrue("${Chat.texts(channel)}", Chat.texts(channel).contains(channel.getString(R.string.chat_send_media_error_size_file)))
        assertEquals(before, bruno.files(Chat.CHANNEL).size)
        assertTrue(Chat.stored().none { it.attachment?.fileName == "slides.pdf" })
    }

    /** Taps the add-on at [position] of the channel's input, allowing the storage access it asks for. */
    private fun add(channel: Activity, position: Int): Activity {
        channel.findViewById<View>(R.id.showAddons).performClick()
        var activity = AppStart.follow(channel)
        val addOns = activity.findViewById<RecyclerView>(R.id.attachmentList)
        // The device's next drawing pass lays the shown list out.
        addOns.scrollToPosition(position)
        addOns.measure(View.MeasureSpec.makeMeasureSpec(addOns.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        addOns.layout(addOns.left, addOns.top, addOns.right, addOns.top + addOns.measuredHeight)
        addOns.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        activity = AppStart.follow(activity)
        if (shadowOf(activity).lastRequestedPermission != null) activity = AppStart.answerPermissions(activity, true)
        return activity
    }

    /** The device's file picker hands back a document [name] with [content]. */
    private fun pick(activity: Activity, name: String, content: ByteArray, quietMillis: Long = 3000): Activity {
        val picker = shadowOf(activity).nextStartedActivityForResult ?: error("no file picker was started")
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(content))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        return AppStart.follow(activity, quietMillis = quietMillis)
    }

    /** The shown views with [id] in the channel's message list. */
    private fun shown(channel: Activity, id: Int): List<View> {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(channel.findViewById(R.id.messagesList)).filter { it.id == id && it.isShown }
    }

    companion object {
        const val MAX_FILE_MB = 1
        /** The Gallery and Document add-ons' places among the channel's add-ons. */
        const val GALLERY = 1
        const val DOCUMENT = 2

        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            AppStart.publish(server, "fileAttachmentMaxSizeInMegaBytes", JsonPrimitive(MAX_FILE_MB))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
