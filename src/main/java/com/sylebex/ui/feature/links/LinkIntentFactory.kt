/*
 * Abstracts how the intent that shows a url under a title in a web view is built.
 */
package com.sylebex.ui.feature.links

import android.content.Intent

interface LinkIntentFactory {
    fun createWebViewIntent(title: String, url: String) : Intent
}
