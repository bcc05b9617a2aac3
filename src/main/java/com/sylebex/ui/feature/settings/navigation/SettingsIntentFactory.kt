/*
 * Builds the Intent that a settings navigator starts on every open call.
 */
package com.sylebex.ui.feature.settings.navigation

import android.content.Intent

interface SettingsIntentFactory {

    fun createIntent(): Intent
}
