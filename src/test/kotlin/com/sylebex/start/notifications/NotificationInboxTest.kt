package com.sylebex.start.notifications

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.perks.PerksActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The bell shows that Ada has unread notifications and opens the inbox with the seed's three, the unread ones
 * marked; opening one marks it read at the server and on screen, opening it again sends nothing more; "mark all as
 * read" marks the others, hides itself, and the bell's badge goes; the one with a deep link opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class NotificationInboxTest {

    @Test
    fun theInboxListsAdasNotificationsAndOpeningThemMarksThemRead() {
        val home = AppStart.signIn()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.notificationBadge).visibility)
        home.findViewById<View>(R.id.toolbarNotification).performClick()
        val inbox = AppStart.follow(home)
        assertTrue("inbox, not $inbox", inbox is NotificationsActivity)
        assertEquals(listOf("New perk", "Starting soon", "Welcome"), titles(inbox))

        assertEquals(unread, background(inbox, "Welcome"))
        row(inbox, "Welcome").performClick()
        AppStart.follow(inbox)
        assertEquals(read, background(inbox, "Welcome"))
        val opened = openedAt("push-welcome-ada")
        assertNotNull(opened)
        assertNull(openedAt("push-keynote-ada"))

        // Opening a read notification again sends nothing: the server keeps the first time.
        row(inbox, "Welcome").performClick()
        AppStart.follow(inbox)
        assertEquals(opened, openedAt("push-welcome-ada"))

        inbox.findViewById<View>(R.id.markAllAsRead).performClick()
        AppStart.follow(inbox)
        assertNotNull(openedAt("push-keynote-ada"))
        assertNotNull(openedAt("push-perks-ada"))
        assertEquals(View.GONE, inbox.findViewById<View>(R.id.markAllAsRead).visibility)
        AppStart.follow(home)
        assertEquals(View.GONE, home.findViewById<View>(R.id.notificationBadge).visibility)

        // The one with a deep link opens its screen through Splash.
        row(inbox, "New perk").performClick()
        val perks = AppStart.follow(inbox)
        assertTrue("perks, not $perks", perks is PerksActivity)
    }

    private fun rows(inbox: Activity) = inbox.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun titles(inbox: Activity) = rows(inbox).map { it.findViewById<TextView>(R.id.notifications_title).text.toString() }

    private fun row(inbox: Activity, title: String) = rows(inbox).first { it.findViewById<TextView>(R.id.notifications_title).text == title }

    private val unread = RuntimeEnvironment.getApplication().getColor(R.color.surface_disabled)
    private val read = RuntimeEnvironment.getApplication().getColor(R.color.background)

    /** The colour that marks a row read or unread. */
    private fun background(inbox: Activity, title: String) = (row(inbox, title).findViewById<View>(R.id.background).background as ColorDrawable).color

    private fun openedAt(id: String) =
        server.table("notifications").map { it.asJsonObject }.first { it["id"].asString == id }["opened_at"].takeUnless { it.isJsonNull }?.asString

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
