package com.sylebex.start.ticket

import com.google.gson.JsonPrimitive
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.collision.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.checkin.CheckInActivity
import com.sylebex.ui.feature.home.HomeActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * My ticket: with the event's registration QR guide switched on, Ada (not checked in yet) is shown the guide once
 * on home, and it opens her ticket; after the app starts again the guide stays away and the drawer's "My ticket" opens
 * the ticket: her name, accreditation, registration area, add-on and the registration QR code, none covering another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketJourneyTest {

    @Test
    fun theGuideShowsOnceAndTheDrawerOpensAdasTicketWithHerQrCode() {
        val home = AppStart.signIn()
        val guide = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("the QR guide is shown on home", guide.isShowing)
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.follow(home) is CheckInActivity)

        val shown = ShadowDialog.getShownDialogs().size
        val again = AppStart.run().activity
        assertTrue("home, not $again", again is HomeActivity)
        assertEquals("no second guide", shown, ShadowDialog.getShownDialogs().size)

        val ticket = AppStart.drawer(again, "My ticket")
        val screen = AppStart.screen(ticket, File("target/start/ticket.png"))
        assertTrue(ticket is CheckInActivity)
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Ada Lovelace", "General", "Hall A", "Night Summit pass")))
        assertEquals("QR-ADA7-Q2K", decode(ticket.findViewById(R.id.qrCode)))
        val panel = bounds(ticket, R.id.clCheckAccreditation)
        listOf(R.id.ownerText, R.id.registrationAreaText, R.id.qrCode).forEach {
            assertFalse("the accreditation panel covers ${ticket.resources.getResourceEntryName(it)}", Rect.intersects(panel, bounds(ticket, it)))
        }
    }

    private fun bounds(activity: Activity, id: Int) = Rect().also { activity.findViewById<android.view.View>(id).getGlobalVisibleRect(it) }

    /** What a scanner at the entrance reads from the code on screen. */
    private fun decode(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // The event has the registration QR guide switched on (a Remote Config parameter).
            AppStart.publish(server, "showRegistrationQrCodeGuide", JsonPrimitive(true))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
