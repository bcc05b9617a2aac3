package com.sylebex.start.network

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ImageView
import com.collision.R
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.qrscan.QrScanActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.camera.CameraStandIn
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Home's scan button opens the scanner. Without the camera the app says why; with it, a code that is no badge is
 * refused, a web address opens in the browser, Farah's badge (the camera stand-in shows it) becomes Ada's contact at
 * the server, a second look at it says it is scanned already, back on its note page closes only the note, and the note page keeps Ada's note. The "my code" tab shows Ada's own badge code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanBadgeTest {

    @Test
    fun aBadgeIsScannedNotedAndMyOwnCodeShown() {
        val home = AppStart.signIn()
        Screens.tap(home.findViewById(R.id.scanFloatingActionButton))
        var scanner = AppStart.answerPermissions(AppStart.follow(home), allow = false)
        assertTrue(AppStart.screen(scanner, File("target/start/scan-denied.png")).texts.contains(scanner.getString(R.string.permission_denied_camera_for_qr_code)))
        // The warning banner's words and its action read against its colour.
        AppStart.assertReadable(scanner.findViewById(com.google.android.material.R.id.snackbar_text))
        AppStart.assertReadable(scanner.findViewById(com.google.android.material.R.id.snackbar_action))
        scanner.onBackPressed()
        AppStart.follow(home)

        CameraStandIn.show("not a badge")
        home.findViewById<View>(R.id.scanFloatingActionButton).performClick()
        scanner = AppStart.answerPermissions(AppStart.follow(home), allow = true)
        assertTrue("the scanner, not $scanner", scanner is QrScanActivity)
        assertTrue(Screens.texts(Screens.dialog().window!!.decorView).contains(scanner.getString(R.string.qr_scan_unknown_qr_format)))
        assertEquals(0, server.table("scans").size())

        // A web address opens in the browser (while it stays in front of the camera, each look opens it).
        CameraStandIn.show("https://medibase.example/jobs")
        // The frames taken of the old code pass while its message is up; then OK resumes scanning, once.
        AppStart.follow(scanner)
        AppStart.intents.clear()
        Screens.answer(scanner)
        val opened = AppStart.intents.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }
        assertTrue(opened.toString(), opened.isNotEmpty() && opened.all { it == "https://medibase.example/jobs" })

        // Frames and animations at the phone's pace as the clock moves: the found person's row stays a while (5 s).
        ShadowChoreographer.setPaused(true)
        ValueAnimator.setDurationScale(1f)
        CameraStandIn.show("$FARAH|FAR8-K2D")
        // The scan and its sync wait for the server.
        AppStart.follow(scanner, quietMillis = 6000)
        assertEquals(listOf(FARAH), server.table("scans").map { it.asJsonObject["scanned_attendance_id"].asString })
        assertEquals("Farah Haddad", scanner.findViewById<TextView>(R.id.attendee_item_name).text)
        assertEquals(scanner.getString(R.string.qr_scan_added_contact), scanner.findViewById<TextView>(R.id.contactLabel).text)
        // Back on the note closes the note and leaves the scanner open.
        Screens.tap(scanner.findViewById(R.id.addNoteButton))
        AppStart.follow(scanner)
        AppStart.onScreen(scanner.findViewById<View>(R.id.noteContent))
        scanner.onBackPressed()
        AppStart.follow(scanner)
        assertNull(scanner.findViewById<View>(R.id.noteContent))
        assertFalse(scanner.isFinishing)
        // The row goes; the badge stays in front of the camera: scanned again, it is known.
        AppStart.follow(AppStart.pass(scanner, Duration.ofSeconds(6)), quietMillis = 6000)
        assertEquals(scanner.getString(R.string.qr_scan_exists_contact), scanner.findViewById<TextView>(R.id.contactLabel).text)
        CameraStandIn.show(null)

        // The person found and the add-note control with its word stand in the window.
        listOf(R.id.contactLabel, R.id.attendee_item_name, R.id.attendee_company).forEach { AppStart.onScreen(scanner.findViewById(it)) }
        assertTrue(Screens.texts(scanner.findViewById<View>(R.id.addNoteButton).parent as View).contains(scanner.getString(R.string.qr_scan_add_note)))
        Screens.tap(scanner.findViewById(R.id.addNoteButton))
        ValueAnimator.setDurationScale(0f)
        ShadowChoreographer.setPaused(false)
        AppStart.follow(scanner)
        assertEquals("Farah Haddad", scanner.findViewById<TextView>(R.id.name).text)
        // The person, the note field and its two controls, each with its word, stand in the window.
        listOf(R.id.name, R.id.noteContent, R.id.dismiss).forEach { AppStart.onScreen(scanner.findViewById(it)) }
        // The note covers the scanner's pages (the camera page no longer shows below it).
        val covered = Rect().also { scanner.findViewById<View>(R.id.fragmentPager).getGlobalVisibleRect(it) }
        assertTrue(Rect().also { scanner.findViewById<View>(R.id.fragmentContainer).getGlobalVisibleRect(it) }.contains(covered))
        assertTrue(listOf(R.id.confirm, R.id.dismiss).all { scanner.findViewById<TextView>(it).text.isNotBlank() })
        scanner.findViewById<EditText>(R.id.noteContent).setText("Met at the MediBase stand")
        Screens.tap(scanner.findViewById(R.id.confirm))
        AppStart.follow(scanner, quietMillis = 6000)
        val note = server.table("notes").single().asJsonObject
        assertEquals(listOf(FARAH, "Met at the MediBase stand"), listOf(note["subject_attendance_id"].asString, note["content"].asString))

        val tabs = scanner.findViewById<TabLayout>(R.id.tabLayout)
        Screens.tap(tabs.getTabAt(1)!!.view)
        AppStart.follow(scanner)
        val code = (scanner.findViewById<ImageView>(R.id.myQrCodeImage).drawable as BitmapDrawable).bitmap
        assertEquals("QR-ADA7-Q2K", read(code))
    }

    /** The text of the QR code in [bitmap], as a scanner reads it. */
    private fun read(bitmap: android.graphics.Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        /** Farah's attendance id, the first part of her badge's code. */
        const val FARAH = "7d3f9a2c-5b1e-4c8a-9f60-2e4b8d1a6c35"

        @AfterClass
        @JvmStatic
        fun stopServer() {
            CameraStandIn.show(null)
            AppStart.stopServer(server)
        }
    }
}
