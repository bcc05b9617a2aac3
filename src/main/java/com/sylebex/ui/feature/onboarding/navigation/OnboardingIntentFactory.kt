/*
 * Builds the Intents for each onboarding step and for the home screen.
 */
package com.sylebex.ui.feature.onboarding.navigation

import android.content.Intent

interface OnboardingIntentFactory {
    fun getOnboardingIntent(): Intent
    fun getOnboardingDownloadIntent(): Intent
    fun getDownloadSkipIntent(): Intent
    fun getHomeIntent(): Intent
}
