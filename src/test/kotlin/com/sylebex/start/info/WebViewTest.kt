package com.sylebex.start.info

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.net.URL

/**
 * The in-app browser shows the FAQ page that About opens; the page's e-mail and phone links go to the system's
 * e-mail and dialer apps rather than into the page, and a cut-short app link is left to the page; a page that fails to
 * load shows the error and goes to the system's browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WebViewTest {

    @Test
    fun thePagesEmailAndPhoneLinksGoToTheSystemAndAPageThatFailsGoesToTheBrowser() {
        val about = AppStart.drawer(AppStart.signIn(), "About")
        about.findViewById<View>(R.id.faq).performClick()
        val browser = AppStart.follow(about)
        assertTrue("browser, not $browser", browser is WebViewActivity)
        val webView = browser.findViewById<FrameLayout>(R.id.fragmentContainer).getChildAt(0) as WebView
        val page = shadowOf(webView).lastLoadedUrl
        val links = Regex("href=\"([^\"]+)\"").findAll(URL(page).readText()).map { it.groupValues[1] }.toList()
        val client = shadowOf(webView).webViewClient

        // The user taps the page's links: the web view asks its client whether to load them itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, tap(links.first { it.startsWith("mailto:") })))
        val email = shadowOf(browser).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertArrayEquals(arrayOf("appsupport@events.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertTrue(client.shouldOverrideUrlLoading(webView, tap(links.first { it.startsWith("tel:") })))
        val dial = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+35315550100", dial.dataString)
        // A link to an app whose intent URL is cut short is left to the web view.
        assertFalse(client.shouldOverrideUrlLoading(webView, tap("intent://scan/#Intent;scheme=zxing")))

        // The page fails to load: the error shows and the page goes to the system's browser.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", page)
        assertEquals(View.VISIBLE, browser.findViewById<View>(R.id.error).visibility)
        val view = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(page, view.dataString)
    }

    private fun tap(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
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
