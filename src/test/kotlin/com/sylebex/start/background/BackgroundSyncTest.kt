package com.sylebex.start.background

import com.google.gson.JsonPrimitive
import android.content.Context
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.core.models.eventformat.Label
import com.sylebex.core.models.menu.Menu2
import com.sylebex.core.models.notification.Notification2
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.redeem.Offer
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.venue.Venue
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/**
 * After sign-in the initial download fills every store that InitialDataFetcher lists and records its success;
 * then the periodic refresh jobs run through WorkManager at the interval remote config sets (20 minutes here) and pick
 * up what changed at the server, but not while the phone is offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, instrumentedPackages = ["androidx.work"])
class BackgroundSyncTest {

    @Test
    fun theDownloadFillsEveryStoreAndThePeriodicRefreshPicksUpChanges() {
        // Bruno scanned Ada's badge, Ada scanned Dev's, and she has blocked Chiara in chat.
        server.table("scans").add(row("id" to "scan-bruno-ada", "owner" to "att-bruno", "scanned_attendance_id" to "att-ada",
            "scanned_at" to "2026-11-10T09:00:00.000Z", "accepted_at" to null, "rejected_at" to null))
        server.table("scans").add(row("id" to "scan-ada-dev", "owner" to "att-ada", "scanned_attendance_id" to "att-dev",
            "scanned_at" to "2026-11-10T09:30:00.000Z", "accepted_at" to "2026-11-10T09:31:00.000Z", "rejected_at" to null))
        server.table("chat_blocks").add(row("id" to "block-ada-chiara", "blocked_id" to "att-chiara", "owner" to "att-ada"))

        var home = AppStart.signIn()
        assertTrue("home, not $home", home is HomeActivity)
        val expected = mapOf(Appearance::class.java to 2, PersonGroup::class.java to 3, Venue::class.java to 3,
            Track::class.java to 3, ConnectionRecord::class.java to 1, InvitationResponse::class.java to 1,
            AttendanceRecord::class.java to 1, Notification2::class.java to 3, BlockedUser::class.java to 1,
            Event::class.java to 4, Session::class.java to 3, SearchConfig::class.java to 1, ConnectionRequest::class.java to 2,
            Menu2::class.java to 1, Offer::class.java to 3, Label::class.java to 2)
        assertEquals(expected, expected.mapValues { stored(it.key).size })
        val prefs = home.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("download_success", false))
        assertTrue(prefs.contains("settings"))
        // Bruno's scan waits for Ada's answer, here and at the server.
        assertEquals(listOf(null to null), stored(InvitationResponse::class.java).map { it.acceptedAt to it.rejectedAt })
        assertTrue(server.table("scans")[0].asJsonObject["rejected_at"].isJsonNull)

        // Fatima, new at the event and kept out of its lists, scans Ada's badge: the contacts refresh brings her request,
        // and the attendance observer fetches her, whom the app did not know.
        server.table("attendances").add(server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-dev" }
            .deepCopy().apply {
                addProperty("id", "att-fatima")
                addProperty("hidden", true)
                getAsJsonObject("person").apply {
                    addProperty("id", "person-fatima"); addProperty("name", "Fatima Diallo")
                    addProperty("first_name", "Fatima"); addProperty("last_name", "Diallo")
                }
            })
        server.table("scans").add(row("id" to "scan-fatima-ada", "owner" to "att-fatima", "scanned_attendance_id" to "att-ada",
            "scanned_at" to "2026-11-10T11:00:00.000Z", "accepted_at" to null, "rejected_at" to null))
        home = AppStart.pass(home, Duration.ofMinutes(21))
        assertEquals(setOf("scan-bruno-ada", "scan-fatima-ada"), stored(InvitationResponse::class.java).map { it.id }.toSet())
        assertEquals("Fatima Diallo", stored(Attendance::class.java).first { it.id == "att-fatima" }.person?.name)

        // A push campaign for Ada: not fetched while the phone is offline, fetched once it is back.
        server.table("notifications").add(row("id" to "push-map-ada", "owner" to "att-ada", "title" to "Venue map",
            "message" to "The map now shows the food court.", "deep_link" to null, "created_at" to "2026-11-10T12:00:00.000Z",
            "opened_at" to null, "channel_id" to null))
        home = AppStart.network(home, online = false)
        home = AppStart.pass(home, Duration.ofMinutes(21))
        assertEquals(3, stored(Notification2::class.java).size)
        home = AppStart.network(home, online = true)
        assertTrue(stored(Notification2::class.java).any { it.id == "push-map-ada" })
    }

    private fun row(vararg values: Pair<String, String?>) = JsonObject().apply {
        values.forEach { (key, value) -> if (value == null) add(key, JsonNull.INSTANCE) else addProperty(key, value) }
    }

    private fun <T : RealmModel> stored(model: Class<T>): List<T> =
        Realm.getInstance(RealmConfiguration.Builder().build()).use { it.copyFromRealm(it.where(model).findAll()) }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // Published before the app starts: the refresh jobs' intervals.
            listOf("recommendationsRefreshIntervalMins", "contactsRefreshIntervalMins").forEach { key ->
                AppStart.publish(server, key, JsonPrimitive("20"))
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
