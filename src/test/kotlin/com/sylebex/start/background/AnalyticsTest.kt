package com.sylebex.start.background

import android.app.Activity
import android.Manifest
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.collision.R
import com.google.gson.JsonParser
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * Screens and events reach Firebase Analytics (its recorder keeps them on the phone until an upload, under the
 * placeholder app id) and Crashlytics (each screen in the session's log), and once Ada is signed in both carry her id,
 * Analytics her role and ticket too; the first start of the day begins the daily streak. Before sign-in (the login
 * screen) no user is set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AnalyticsTest {

    @Test
    fun screensEventsAndTheSignedInUserReachAnalyticsAndCrashReportsAndTheStreakBegins() {
        // Android grants the manifest's install-time permissions when the app is installed; Robolectric grants none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val login = AppStart.run().activity
        assertTrue(log(login).contains("Foreground"))
        assertFalse(File(session(login), "user-data").exists())
        assertEquals(emptyList<Any>(), analytics(login, "select name, value from user_attributes where name = '_id'"))

        val home = AppStart.signIn()
        assertTrue("home, not $home", home is HomeActivity)
        assertTrue(log(home).contains("${home.getString(R.string.home_screen_name)} - Foreground"))
        assertTrue(analytics(home, "select name from events").containsAll(listOf(listOf("ScreenView"), listOf("login"), listOf("NavigationTap"))))
        assertEquals(listOf(listOf("_id", "att-ada"), listOf("accreditation", "General"), listOf("public_role", "Attendee")),
            analytics(home, "select name, value from user_attributes order by name"))
        assertEquals("att-ada", JsonParser.parseString(File(session(home), "user-data").readText()).asJsonObject["userId"].asString)

        val prefs = home.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("num_of_continuous_days", 0))
        assertTrue(prefs.contains("last_day_app_online"))
    }

    /** Rows of Firebase Analytics' store on the phone. */
    private fun analytics(activity: Activity, query: String): List<List<String>> {
        val store = activity.getDatabasePath("google_app_measurement.db").takeIf { it.exists() } ?: return emptyList()
        return SQLiteDatabase.openDatabase(store.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(query, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList() }
        }
    }

    /** The Crashlytics session of this process, as its SDK keeps it in the app's files. */
    private fun session(activity: Activity) =
        File(activity.filesDir, ".com.google.firebase.crashlytics.files.v2:${activity.packageName}/open-sessions").listFiles()!!.single()

    /** The session's log lines (a queue file of text entries). */
    private fun log(activity: Activity) = File(session(activity), "userlog").readText(Charsets.ISO_8859_1)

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
