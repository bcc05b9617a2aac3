package com.sylebex.start.chat

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.collision.R
import com.google.gson.JsonObject
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/**
 * A chat picture opened full screen (with the intent the app builds for it) is saved, once Ada allows the
 * app to write to storage, into the public Pictures folder, in the app's own folder, under a new unique name with
 * the picture's own extension; refused, nothing is saved. A file Bruno sends in his chat with Ada is saved, when she
 * taps it and allows storage, into the public Downloads folder, in the app's own folder, under its unique name.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
// Android's own decoder reads the picture's type from its bytes (Robolectric's legacy one knows no types).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAttachmentTest {

    @Test
    fun aChatPictureIsSavedInTheAppsPicturesFolder() {
        val picture = AppStart.answerPermissions(tapDownload(openPicture()), allow = true)

        val saved = picturesFolder(picture).listFiles()!!.toList()
        assertEquals(1, saved.size)
        assertTrue(saved[0].name, saved[0].name.matches(Regex("[0-9a-f-]{36}\\.png")))
        assertArrayEquals(png, saved[0].readBytes())
        assertTrue(Chat.texts(picture).contains(picture.getString(R.string.media_display_download_success)))
    }

    @Test
    fun refusedStoragePermissionSavesNothing() {
        val picture = AppStart.answerPermissions(tapDownload(openPicture()), allow = false)

        assertFalse(picturesFolder(picture).listFiles().orEmpty().any())
        assertFalse(Chat.texts(picture).contains(picture.getString(R.string.media_display_download_success)))
    }

    @Test
    fun aChatFileFromBrunoIsSavedInTheAppsDownloadsFolder() {
        val agenda = "Thursday: keynote at 9, workshops at 11, drinks on the terrace at 6.".toByteArray()
        var channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        Bruno(server).sendFile(Chat.CHANNEL, "agenda.pdf", "application/pdf", agenda)
        channel = AppStart.follow(channel)
        // His file's row: the name readable on his bubble, the download state a picture with a size.
        AppStart.assertReadable(shown(channel, R.id.fileName).single() as TextView)
        val download = shown(channel, R.id.fileNotDownloadedState).single() as ImageView
        assertTrue((AppStart.onScreen(download) as ImageView).drawable != null)

        // Ada taps Bruno's file and lets the app write to storage; the file's row shows it downloaded.
        shown(channel, R.id.fileContainer).single().performClick()
        channel = AppStart.answerPermissions(AppStart.follow(channel), allow = true)

        val id = Chat.stored().single { it.attachment?.fileName == "agenda.pdf" }.attachment!!.id
        val saved = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), channel.getString(R.string.app_name)),
            "agenda_$id.pdf")
        assertArrayEquals(agenda, saved.readBytes())
        val open = shown(channel, R.id.fileDownloadedState).single() as ImageView
        assertTrue((AppStart.onScreen(open) as ImageView).drawable != null)
    }

    /** Ada, signed in, opens a chat picture full screen with the intent the app builds for it (newIntent, as its chat router does). */
    private fun openPicture(): Activity {
        val home = AppStart.signIn()
        server.table("pictures").add(JsonObject().apply {
            addProperty("name", "terrace.png")
            addProperty("bytes", Base64.getEncoder().encodeToString(png))
        })
        return AppStart.follow(null, ImageMediaDisplayActivity.newIntent(home, "http://127.0.0.1:${server.port()}/pictures/terrace.png"))
    }

    private fun tapDownload(picture: Activity): Activity {
        // The download button stands in the window and says what it does.
        AppStart.onScreen(picture.findViewById(R.id.mediaDownloadButton))
        assertTrue(Chat.texts(picture).contains(picture.getString(R.string.media_display_download)))
        picture.findViewById<View>(R.id.mediaDownloadButton).performClick()
        return AppStart.follow(picture)
    }

    /** The shown views with [id] in the channel's message list. */
    private fun shown(channel: Activity, id: Int): List<View> {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(channel.findViewById(R.id.messagesList)).filter { it.id == id && it.isShown }
    }

    private fun picturesFolder(activity: Activity) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))

    companion object {
        lateinit var server: StubServer

        /** A picture as a phone's camera app would have sent it: a small PNG. */
        val png: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }
            .toByteArray()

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
