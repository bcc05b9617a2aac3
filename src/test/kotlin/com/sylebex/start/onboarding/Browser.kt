package com.sylebex.start.onboarding

import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * What a WebView does with a sign-in page, which Robolectric's WebView doesn't load: the page that the app loaded is
 * fetched from this machine with the user's answer on it ([form], e.g. who signs in), and the page's redirect is
 * handed to the app's WebViewClient as the WebView would hand it.
 */
object Browser {

    fun submit(webView: WebView, form: String) {
        val page = shadowOf(webView).lastLoadedUrl
        val connection = URL("$page&$form").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location") ?: error("no redirect from $page: ${connection.responseCode}")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
    }
}
