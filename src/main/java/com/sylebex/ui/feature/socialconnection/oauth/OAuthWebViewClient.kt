/*
 * Watches a WebView's page loads and URL changes for an OAuth result. It shows progress on page
 * start and hides it on page finish. A URL containing "code=" yields a code, and one containing
 * "error" closes the dialog. Once detachView runs, all callbacks become no-ops.
 */
package com.sylebex.ui.feature.socialconnection.oauth

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * Listens to web view url change and detects authorization code or error.
 */
class OAuthWebViewClient(private var view: OAuthDialogView?) : WebViewClient() {

    companion object {
        private const val CODE_MARKER = "code="
        private const val ERROR_MARKER = "error"
    }

    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)
        view?.onPageLoaded()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The parameter named view shadows the field, so the field has to be reached through this.
        this.view?.showProgress()
    }

    override fun onReceivedError(webView: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(webView, request, error)
        // A null error description becomes an empty string.
        view?.onOAuthError(error.description?.toString().orEmpty())
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return when {
            // The code check runs before the error check, so a URL containing both markers is
            // treated as a code. The code is everything after the first "code=", so
            // "cb?code=abc&state=x" gives "abc&state=x". Returning true stops the WebView from
            // loading that URL.
            url.contains(CODE_MARKER) -> {
                    view?.setBinding(OAuthCode(url.substring(url.indexOf(CODE_MARKER) + CODE_MARKER.length)))
                true
                }
            url.contains(ERROR_MARKER) -> {
                    Timber.e("Getting authToken error: %s", url)
                    view?.dismissDialog()
                true
                }
            else -> false
        }
    }

    fun detachView() {
        view = null
    }
}
