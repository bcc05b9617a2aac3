/*
 * Opens About from a signed-in home's drawer and taps each page link in turn. For each link it
 * checks the web view's loaded URL and the toolbar title. It then opens the licences screen and
 * compares the data loaded into its web view with the raw licence resource. Expected URLs are
 * built from the port of the stub server, which is started once for the class.
 */
package com.sylebex.start.info

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.about.AboutActivity
import com.sylebex.ui.feature.licenses.LicensesActivity
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * The drawer's About shows the app's version; FAQ, terms and the anti-harassment policy open their pages (Remote
 * Config's URLs, served by stubs/server) in the in-app browser under their titles, the conference logo, which has no
 * title, still opens the event's website; the licences screen shows the app's licence file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class AboutTest {

    @Test
    fun aboutShowsTheVersionAndOpensTheEventsPagesAndTheLicences() {
        val about = AppStart.drawer(AppStart.signIn(), "About")
        assertTrue("about, not $about", about is AboutActivity)
        // Only the start of the version text is fixed; whatever follows "46784-" may vary.
        assertTrue(AppStart.screen(about, File("target/start/about.png")).texts.any { it.startsWith("Version 21.0.4 (46784-") })

        // Each view id is paired with the path segment expected after /pages/.
        for ((view, page) in listOf(R.id.faq to "faq", R.id.terms to "terms", R.id.anti_harassment to "anti-harassment", R.id.conferenceLogo to "website")) {
            about.findViewById<View>(view).performClick()
            val browser = AppStart.follow(about)
            assertTrue("browser, not $browser", browser is WebViewActivity)
            assertEquals("http://127.0.0.1:${server.port()}/pages/$page", shadowOf(webView(browser, R.id.fragmentContainer)).lastLoadedUrl)
            val title = browser.findViewById<Toolbar>(R.id.toolBar).title?.toString()
            // The map has no "website" key, so for the logo the expected title is null. The
            // browser must show no title there.
            assertEquals(mapOf("faq" to "FAQ", "terms" to "Terms and conditions", "anti-harassment" to "Anti-harassment policy")[page], title)
            // Finishing each browser before the next tap leaves About as the screen whose views
            // are clicked.
            browser.finish()
        }

        about.findViewById<View>(R.id.licenses).performClick()
        val licences = AppStart.follow(about)
        assertTrue("licences, not $licences", licences is LicensesActivity)
        // lastLoadData holds the last loadData call, so the licences are loaded as data, not from
        // a URL.
        val shown = shadowOf(webView(licences, R.id.fwebview)).lastLoadData.data
        assertEquals(licences.resources.openRawResource(R.raw.license).bufferedReader().readText(), shown)
    }

    /**
     * The container's first child must be the WebView; if it is not, the cast throws and the test
     * fails.
     */
    private fun webView(activity: Activity, container: Int) = activity.findViewById<FrameLayout>(container).getChildAt(0) as WebView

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
