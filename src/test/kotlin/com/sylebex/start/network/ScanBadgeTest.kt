package com.sylebex.start.network

import android.graphics.drawable.BitmapDrawable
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** J22: home's scan button opens the scanner, whose "my code" tab shows Ada's own badge code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanBadgeTest {

    @Test
    fun theScannerShowsMyOwnCode() {
        val home = AppStart.signIn()
        home.findViewById<android.view.View>(R.id.scanFloatingActionButton).performClick()
        val scanner = AppStart.follow(home)
        assertTrue("the scanner, not $scanner", scanner is QrScanActivity)

        val tabs = scanner.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.view.performClick()
        AppStart.follow(scanner)
        val code = (scanner.findViewById<ImageView>(R.id.myQrCodeImage).drawable as BitmapDrawable).bitmap
        assertEquals("QR-ADA-7Q2K", read(code))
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

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
