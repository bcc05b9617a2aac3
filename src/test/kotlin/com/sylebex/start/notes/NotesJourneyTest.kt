package com.sylebex.start.notes

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Chat
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * In Bruno's profile (reached from Ada's chat with him) Ada writes a private note, which the server keeps and the
 * profile lists; an empty note can't be saved; she edits it and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesJourneyTest {

    @Test
    fun adaKeepsANoteOnBruno() {
        val channel = Chat.open(Chat.list(Chat.openTab(AppStart.signIn())))
        channel.findViewById<View>(R.id.channelTitle).performClick()
        val profile = AppStart.follow(channel)
        assertTrue("Bruno's profile, not $profile", profile is DetailsActivity)

        profile.findViewById<View>(R.id.addNoteButton).performClick()
        var note = AppStart.follow(profile)
        assertTrue("note screen, not $note", note is NoteCreateEditActivity)
        assertFalse("nothing to save yet", note.findViewById<View>(R.id.confirm).isEnabled)
        // Disabled, save's dot is drawn on_primary, dimmed, on the toolbar.
        val dot = AppStart.onScreen(note.findViewById(R.id.confirm))
        val side = dot.height - dot.paddingTop - dot.paddingBottom
        val at = IntArray(2).also { dot.getLocationInWindow(it) }
        val drawn = AppStart.drawn(dot.rootView).getPixel(at[0] + dot.paddingLeft + side / 2, at[1] + dot.paddingTop + side / 2)
        assertTrue("save's dot is drawn ${Integer.toHexString(drawn)}", ColorUtils.calculateContrast(drawn, note.getColor(R.color.on_primary)) < 1.5)
        assertTrue(Chat.texts(note).contains("New note"))
        // Back, beside the title, closes a new note left empty.
        Screens.tap(Screens.back(note.findViewById(R.id.toolbar)))
        assertTrue(AppStart.follow(note).isFinishing)
        Chat.back(profile).findViewById<View>(R.id.addNoteButton).performClick()
        note = AppStart.follow(profile)
        (AppStart.onScreen(note.findViewById(R.id.noteContent)) as EditText).setText("Grid storage: follow up after the keynote")
        note = save(note)
        assertTrue(note.isFinishing)
        assertEquals(listOf("att-bruno" to "Grid storage: follow up after the keynote"), notes())
        AppStart.follow(profile)

        note = open(profile)
        assertTrue(Chat.texts(note).contains("Grid storage: follow up after the keynote"))
        note.findViewById<EditText>(R.id.noteContent).setText("Grid storage: call him on Friday")
        save(note)
        assertEquals(listOf("att-bruno" to "Grid storage: call him on Friday"), notes())

        note = open(profile)
        AppStart.assertReadable(note.findViewById(R.id.delete))
        Screens.tap(note.findViewById(R.id.delete))
        Chat.confirm(note)
        assertEquals(emptyList<Pair<String, String>>(), notes())
        assertEquals(0, Chat.back(profile).findViewById<RecyclerView>(R.id.notesRecyclerView).childCount)
    }

    /** Taps save where it stands in the toolbar, its word readable beside its dot, and follows the app. */
    private fun save(note: Activity): Activity {
        val confirm = note.findViewById<View>(R.id.confirm)
        AppStart.assertReadable((confirm.parent as ViewGroup).getChildAt(1) as TextView)
        Screens.tap(confirm)
        return AppStart.follow(note)
    }

    /** Taps the first note of the profile's list and follows the app. */
    private fun open(profile: Activity): Activity {
        Chat.back(profile).findViewById<RecyclerView>(R.id.notesRecyclerView).getChildAt(0).performClick()
        return AppStart.follow(profile)
    }

    /** The notes the server keeps, as subject and content. */
    private fun notes() = server.table("notes").map { it.asJsonObject }.map { it["subject_attendance_id"].asString to it["content"].asString }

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
