/*
 * Calls OAuthWebViewClient.shouldOverrideUrlLoading directly with URLs and records in a list what
 * the client tells its OAuthDialogView. A URL on the local callback path is taken over and returns
 * true. Its code parameter reaches setBinding, while an error parameter leads only to
 * dismissDialog. Any other address returns false and calls nothing, so the web view loads it
 * itself.
 */
package com.sylebex.ui.feature.socialconnection.oauth

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The GitHub sign-in page's redirect carries the code or an error; every other page loads in the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OAuthWebViewClientTest {

    private val events = mutableListOf<String>()
    private val client = OAuthWebViewClient(object : OAuthDialogView {
        // Only setBinding, onOAuthError and dismissDialog are recorded; the page and progress
        // callbacks are ignored.
        override fun setBinding(code: OAuthCode) { events += "code ${code.code}" }
        override fun onOAuthError(description: String) { events += "error $description" }
        override fun dismissDialog() { events += "dismissed" }
        override fun onPageLoaded() {}
        override fun showProgress() {}
    })
    private val webView = WebView(RuntimeEnvironment.getApplication())

    @Test
    fun theRedirectsCodeIsHandedOn() {
        // The code arrives as a query parameter on the callback path.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/github/oauth/callback?code=4f2a"))
        assertEquals(listOf("code 4f2a"), events)
    }

    @Test
    fun anErrorClosesTheDialogWithoutACode() {
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/github/oauth/callback?error=access_denied"))
        // Neither a code nor onOAuthError is logged; the only entry is the dismissal.
        assertEquals(listOf("dismissed"), events)
    }

    @Test
    fun otherPagesLoad() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://github.com/login"))
        assertEquals(emptyList<String>(), events)
    }
}
