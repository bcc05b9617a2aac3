/*
 * Passes hand-made WebResourceRequests to WebViewPresenter.handleUrl with a real WebView and reads
 * the shadow's last loaded URL. An intent: link with an S.browser_fallback_url extra on the https
 * scheme has that extra decoded and loaded into the view, and handleUrl returns true. A link with
 * no such extra, a link whose fallback uses the market scheme, and a plain https link all return
 * false and load nothing.
 */
package com.sylebex.ui.feature.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An intent: link in a page loads its web fallback in the page; one without a web fallback, and a plain web link,
 * are left to the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewPresenterTest {

    private val webView = WebView(RuntimeEnvironment.getApplication())

    /**
     * Fakes a main-frame GET tap made with a user gesture; only getUrl differs between the cases.
     */
    private fun tap(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun anIntentLinkLoadsItsWebFallback() {
        // The fallback is percent-encoded inside the intent's extras, and the assertion expects it
        // decoded.
        val link = "intent://open#Intent;scheme=eventcompanion;S.browser_fallback_url=https%3A%2F%2Fevents.example%2Fperks;end"
        assertTrue(WebViewPresenter().handleUrl(tap(link), webView))
        assertEquals("https://events.example/perks", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun otherLinksAreLeftToTheWebView() {
        for (link in listOf("intent://open#Intent;scheme=eventcompanion;end",
            "intent://open#Intent;scheme=eventcompanion;S.browser_fallback_url=market%3A%2F%2Fdetails;end",
            "https://events.example/agenda")) {
            // A new presenter is used for each link, so no state carries over between cases.
            assertFalse(link, WebViewPresenter().handleUrl(tap(link), webView))
        }
        // Checked once after the loop: none of the three links made the view load anything.
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
