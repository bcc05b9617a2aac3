/*
 * Builds the intents the splash screen uses to leave for login, for home, or for a fresh splash.
 */
package com.sylebex.ui.feature.splash.factories

import android.content.Intent
import com.sylebex.ui.feature.home.menu.HomeTab

interface SplashIntentFactory {

    fun loginIntent(): Intent

    fun homeIntent(navigationMenuItem: HomeTab): Intent

    fun splashIntent(id: String): Intent

}
