package com.sylebex.start.network

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.blocks.BlocksActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.home.people.connections2.ConnectionsFragment
import com.sylebex.ui.feature.settings.SettingsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * J23: Ada blocks Chiara from her profile (after cancelling once), finds her under Settings → blocked users and
 * unblocks her from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class BlockTest {

    @Test
    fun blockFromTheProfileAndUnblockFromTheBlockedUsers() {
        val home = AppStart.signIn()
        val connections = Screens.peoplePage<ConnectionsFragment>(home, "My connections")
        Screens.row(connections.requireView().findViewById(R.id.recyclerView), "Chiara Rossi").performClick()
        val profile = AppStart.follow(home)
        assertTrue("Chiara's profile, not $profile", profile is DetailsActivity)

        // Cancelled, the block is not sent.
        profile.findViewById<View>(R.id.blockAction).performClick()
        AppStart.follow(profile)
        Screens.answer(profile, positive = false)
        assertEquals(0, blocks().size)

        profile.findViewById<View>(R.id.blockAction).performClick()
        AppStart.follow(profile)
        Screens.answer(profile)
        assertEquals(listOf("att-chiara"), blocks())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.blockIndicator).visibility)
        assertEquals(profile.getString(R.string.chat_unblock), profile.findViewById<TextView>(R.id.blockAction).text)
        profile.onBackPressed()
        AppStart.follow(home)

        val settings = AppStart.drawer(home, "Settings")
        assertTrue("settings, not $settings", settings is SettingsActivity)
        settings.findViewById<View>(R.id.settingsBlockedUsers).performClick()
        val blocked = AppStart.follow(settings)
        assertTrue("blocked users, not $blocked", blocked is BlocksActivity)
        Screens.row(blocked.findViewById<RecyclerView>(R.id.recyclerView), "Chiara Rossi").performClick()
        val blockedProfile = AppStart.follow(blocked)
        blockedProfile.findViewById<View>(R.id.blockAction).performClick()
        AppStart.follow(blockedProfile)
        Screens.answer(blockedProfile)
        assertEquals(emptyList<String>(), blocks())
        assertEquals(blockedProfile.getString(R.string.chat_block), blockedProfile.findViewById<TextView>(R.id.blockAction).text)
    }

    private fun blocks() = server.table("chat_blocks").map { it.asJsonObject }
        .filter { it["owner"].asString == "att-ada" }.map { it["blocked_id"].asString }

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
