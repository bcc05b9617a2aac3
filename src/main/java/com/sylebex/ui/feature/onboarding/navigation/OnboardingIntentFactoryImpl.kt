/*
 * Builds the onboarding and home Intents from the stored context.
 */
package com.sylebex.ui.feature.onboarding.navigation

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.OnboardingDownloadActivity

class OnboardingIntentFactoryImpl(private val context: Context) : OnboardingIntentFactory {
    override fun getOnboardingIntent(): Intent {
        return OnboardingActivity.createIntent(context)
    }

    override fun getOnboardingDownloadIntent(): Intent {
        // Both download steps open OnboardingDownloadActivity and differ only in this flag: true
        // here and false for the skip intent below.
        return OnboardingDownloadActivity.createIntent(context, true)
    }

    override fun getDownloadSkipIntent(): Intent {
        return OnboardingDownloadActivity.createIntent(context, false)
    }

    override fun getHomeIntent(): Intent {
        // Home always opens on the PEOPLE tab.
        return HomeActivity.createIntent(context, HomeTab.PEOPLE)
    }
}
