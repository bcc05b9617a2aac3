/*
 * Implements the link intent factory by delegating to WebViewActivity's own intent builder, using
 * the stored context.
 */
package com.sylebex.ui.feature.links

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.webview.WebViewActivity

class WebViewIntentFactory(
        private val _context: Context
) : LinkIntentFactory {

    override fun createWebViewIntent(title: String, url: String): Intent =
            WebViewActivity.createIntent(_context, title, url)
}
