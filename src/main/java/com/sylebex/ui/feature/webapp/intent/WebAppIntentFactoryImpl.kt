/*
 * Implements WebAppIntentFactory by delegating to WebAppLoginActivity.createIntent with the
 * Context held since construction, on every call.
 */
package com.sylebex.ui.feature.webapp.intent

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.webapp.WebAppLoginActivity

class WebAppIntentFactoryImpl(_context: Context) : WebAppIntentFactory {

    private val context: Context = _context

    override fun createIntent(): Intent =
        WebAppLoginActivity.createIntent(context)
}
