package com.sylebex.start.home

import com.google.gson.JsonPrimitive
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.collision.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.notification.Notification2
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Bruno
import com.sylebex.start.chat.Chat
import com.sylebex.start.network.Screens
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.notification.NotificationsActivity
import com.sylebex.ui.feature.search.global.GlobalSearchActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * Home's toolbar (avatar opens the drawer, search, the bell and its badge from unread notifications), the tabs
 * switching their pages and starting the syncs the presenter names (CHAT: notifications; PEOPLE: scans, scan and
 * company requests, connections), and the check-in reminder for an attendee who has not checked in. The mistake: the
 * server has no menu for the event (none here), so home falls back to the app's own drawer.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
class HomeShellTest {

    @Test
    fun theToolbarTabsBadgeAndCheckInReminderWork() {
        val home = AppStart.signIn()

        // Ada has not checked in: the reminder shows once, and confirming it opens her ticket.
        val reminder = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.home_check_in_reminder_message), reminder.findViewById<TextView>(android.R.id.message)!!.text.toString())
        reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.follow(home) is CheckInActivity)

        // Ada has two unread notifications; no loader stays under the toolbar.
        AppStart.onScreen(home.findViewById(R.id.notificationBadge))
        assertFalse(home.findViewById<View>(R.id.homeProgressBar).isShown)
        Screens.tap(home.findViewById(R.id.toolbar_search))
        assertTrue(AppStart.follow(home) is GlobalSearchActivity)
        Screens.tap(home.findViewById(R.id.toolbarNotification))
        assertTrue(AppStart.follow(home) is NotificationsActivity)
        // The drawer, once open, covers the toolbar.
        Screens.tap(home.findViewById(R.id.toolbar_avatar))
        AppStart.follow(home)
        AppStart.screen(home, File("target/home/drawer.png"))
        assertTrue(home.findViewById<DrawerLayout>(R.id.homeDrawer).isDrawerVisible(Gravity.START))

        // What the server gained since the sign-in reaches the app when the tab that syncs it is selected.
        server.table("notifications").add(JsonObject().apply {
            addProperty("id", "push-party-ada"); addProperty("owner", "att-ada"); addProperty("title", "Tonight")
            addProperty("message", "Night summit at the harbour."); addProperty("created_at", "2026-11-10T17:00:00.000Z")
        })
        server.table("scans_appearances").add(JsonObject().apply {
            addProperty("id", "appscan-greengrid-ada"); addProperty("scanned_attendance_id", "att-ada")
            addProperty("appearance_id", "app-greengrid"); addProperty("scanned_at", "2026-11-10T11:00:00.000Z")
        })
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        tab(home, HomeTab.CHAT)
        assertEquals(1, pager.currentItem)
        assertTrue(stored(Notification2::class.java).any { it.id == "push-party-ada" })
        assertTrue(stored(AttendanceRecord::class.java).none { it.id == "appscan-greengrid-ada" })
        tab(home, HomeTab.COMPANIES)
        assertEquals(3, pager.currentItem)
        tab(home, HomeTab.PEOPLE)
        assertEquals(0, pager.currentItem)
        assertTrue(stored(AttendanceRecord::class.java).any { it.id == "appscan-greengrid-ada" })
    }

    @Test
    fun theChatTabsBadgeShowsUnreadChatsUntilTheyAreRead() {
        val home = AppStart.signIn()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigationMenu)
        // The seed's chat with Bruno ends with Ada's own message: nothing unread.
        assertFalse(tabs.getBadge(HomeTab.CHAT.id)?.isVisible ?: false)

        // While Ada is on the People tab, Bruno writes to her.
        Bruno(server).say(Chat.CHANNEL, "Coffee after the keynote?")
        AppStart.follow(home)
        assertEquals(1, tabs.getBadge(HomeTab.CHAT.id)?.takeIf { it.isVisible }?.number)

        // She reads it: the chat opens from the Chat tab, and back home the badge is gone.
        val channel = Chat.open(Chat.list(Chat.openTab(home)))
        assertTrue(Chat.texts(channel).contains("Coffee after the keynote?"))
        channel.finish()
        Chat.back(home)
        assertFalse(tabs.getBadge(HomeTab.CHAT.id)!!.isVisible)
    }

    @Test
    fun withoutAMenuOnTheServerTheStaticDrawerShows() {
        val home = AppStart.signIn()
        val menu = home.findViewById<NavigationView>(R.id.homeNavigationView).menu
        assertEquals(listOf("Profile", "My ticket", "My schedule", "My favourites", "Settings", "About", "Logout"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(AppStart.drawer(home, "About") is AboutActivity)
    }

    /** Taps the bottom navigation's item of [tab], as the user does, and follows the app. */
    private fun tab(home: android.app.Activity, tab: HomeTab) {
        home.findViewById<View>(R.id.navigationMenu).findViewById<View>(tab.id).performClick()
        AppStart.follow(home)
    }

    private fun <T : io.realm.RealmModel> stored(model: Class<T>): List<T> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(model).findAll()) }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            AppStart.publish(server, "showRegistrationQrCodeGuide", JsonPrimitive(true))
            server.table("menus").run { while (size() > 0) remove(0) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
