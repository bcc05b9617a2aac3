/*
 * Opens links from an activity. Titled links go through the injected intent factory to a web view
 * screen, while deep links go to the system as an ACTION_VIEW intent.
 */
package com.sylebex.ui.feature.links

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ActivityLinkOpener(
        private val activity: Activity,
        private val infoIntentFactory: LinkIntentFactory
) : LinkOpener {

    override fun openLink(title: String, url: String) {
        activity.startActivity(infoIntentFactory.createWebViewIntent(title, url))
    }

    override fun openTitledLink(titleResId: Int?, url: String) {
        // A null resource id gives an empty title instead of failing.
        val title = titleResId?.let { activity.getString(it) } ?: ""
        activity.startActivity(infoIntentFactory.createWebViewIntent(title, url))
    }

    override fun openDeepLink(deepLink: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deepLink)
        }.also { intent ->
            activity.startActivity(intent)
        }
    }
}
