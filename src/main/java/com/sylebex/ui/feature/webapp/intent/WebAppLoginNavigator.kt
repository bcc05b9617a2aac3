/*
 * Implements WebAppLoginLauncher: each launch asks the WebAppIntentFactory for an Intent and
 * starts it from the held Activity.
 */
package com.sylebex.ui.feature.webapp.intent

import android.app.Activity

class WebAppLoginNavigator(
    _activity: Activity,
    _webAppIntentFactory: WebAppIntentFactory
) : WebAppLoginLauncher {

    private val activity: Activity = _activity
    private val webAppIntentFactory: WebAppIntentFactory = _webAppIntentFactory

    override fun launch() {
        activity.startActivity(webAppIntentFactory.createIntent())
    }
}
