/*
 * Contract for building the Intent that opens web-app login.
 */
package com.sylebex.ui.feature.webapp.intent

import android.content.Intent

interface WebAppIntentFactory {
    fun createIntent(): Intent
}
