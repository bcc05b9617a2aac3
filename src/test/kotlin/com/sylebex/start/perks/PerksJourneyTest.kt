package com.sylebex.start.perks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.perks.PerksActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * J30, perks: the drawer's "Perks" lists the event's perks. The founders' breakfast has no spaces left: tapping its
 * action does nothing. Registering for the cloud credits sends Ada's name, e-mail and booking reference to the perk's
 * redeem URL, and the perk then shows as redeemed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class PerksJourneyTest {

    @Test
    fun aFullPerkCannotBeTakenAndAdaRegistersForTheCloudCredits() {
        val perks = AppStart.drawer(AppStart.signIn(), "Perks")
        assertTrue(perks is PerksActivity)
        assertEquals("No spaces left", status(row(perks, "Founders' breakfast")))
        tap(row(perks, "Founders' breakfast").findViewById(R.id.perkStatus))
        AppStart.follow(perks)
        assertEquals("no registration form", 0, ShadowDialog.getShownDialogs().size)

        assertEquals("Available", status(row(perks, "Cloud credits")))
        tap(row(perks, "Cloud credits").findViewById(R.id.perkStatus))
        AppStart.follow(perks)
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("One per company.", form.findViewById<TextView>(android.R.id.message)!!.text.toString())
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.follow(perks)

        val redemption = server.table("redemptions").single().asJsonObject
        assertEquals("perk-cloud", redemption["perk_id"].asString)
        assertEquals("att-ada", redemption["owner"].asString)
        val sent = redemption["request"].asJsonObject
        assertEquals(listOf("Ada", "Lovelace", "ada.lovelace@example.org", "ADA-7Q2K"),
            listOf("first_name", "last_name", "email", "booking_reference").map { sent[it].asString })
        assertEquals("Redeemed", status(row(perks, "Cloud credits")))
        assertEquals("No spaces left", status(row(perks, "Founders' breakfast")))
    }

    private fun row(perks: android.app.Activity, title: String): View {
        val list = perks.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.perkTitleTextView).text == title }
    }

    private fun status(row: View) = row.findViewById<TextView>(R.id.perkStatusTextView).text.toString()

    /** A finger's tap (down and up on the view), which a disabled view ignores. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0))
        }
    }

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
