/*
 * Decides how WebViewFragment's links and errors leave the WebView, using injected routers that
 * must be set before any call. tel:, mailto: and intent: links are intercepted, and anything else
 * is left for the WebView to load.
 */
package com.sylebex.ui.feature.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URISyntaxException
import nucleus5.presenter.RxPresenter
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.ui.feature.splash.factories.SplashView
import javax.inject.Inject

/**
 * Business logic for the web ui.
 */
class WebViewPresenter : RxPresenter<WebViewFragment>() {

    @Inject
    lateinit var splashRouter: SplashView
    @Inject
    lateinit var systemRouter: FileIntentSender

    companion object

    fun openSplash() {
        splashRouter.finish()
    }

    fun openLink(link: String?) {
        link?.let {
            systemRouter.openUrl(it)
        }
    }

    /**
     * Returns true when the link was handled here and the WebView must not load it; an empty URL
     * or any other scheme gives false.
     */
    fun handleUrl(request: WebResourceRequest, webView: WebView): Boolean {
        val requestUrl = request.url.toString()
        if (requestUrl.isNotEmpty()) {
            when {
                requestUrl.startsWith("tel:") -> {
                    // Every "tel:" occurrence is removed, so "tel:+100" dials "+100"; mailto:
                    // likewise passes "a@b" from "mailto:a@b".
                    systemRouter.dialPhone(requestUrl.replace("tel:", ""))
                    return true
                }
                requestUrl.startsWith("mailto:") -> {
                    systemRouter.sendEmail(requestUrl.replace("mailto:", ""))
                    return true
                }
                // Only an http or https browser_fallback_url extra is loaded in this WebView; a
                // bad URI or a missing or non-web fallback falls through to false.
                requestUrl.startsWith("intent:") -> {
                    val fallbackUrl = try {
                        Intent.parseUri(requestUrl, Intent.URI_INTENT_SCHEME)
                            .getStringExtra("browser_fallback_url")
                    } catch (e: URISyntaxException) {
                        null
                    }
                    if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
                        webView.loadUrl(fallbackUrl)
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        // A URL without a scheme has a null scheme, which matches neither comparison and yields
        // false.
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

}
