/*
 * Sends the user to the first onboarding step that is still needed, using two stored Boolean flags
 * and the login state. shouldShowOnboarding is true when any of the three checks fails.
 * startOnboarding tests the same checks in a fixed order and starts the intent for the first one
 * that fails, or the home screen if none do.
 */
package com.sylebex.ui.feature.onboarding.navigation

import android.app.Activity
import android.content.Intent
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.profile.UserProviderContract

class OnboardingRedirectorImpl(private val activity: Activity, private val onboardingIntentFactory: OnboardingIntentFactory,
                               private val beforeOnboardingDownloadPreference: CacheStore<Boolean>, private val afterOnboardingDownloadPreference: CacheStore<Boolean>,
                               private val userProviderContract: UserProviderContract) : OnboardingRedirector {
    override fun shouldShowOnboarding(): Boolean {
        return !beforeOnboardingDownloadPreference.get() || !userProviderContract.isLoggedIn() || !afterOnboardingDownloadPreference.get()
    }

    override fun startOnboarding() {
        // Order decides the result. For example, if the first flag is true, the user is logged in
        // and the second flag is false, the first two checks pass and the onboarding download
        // intent is chosen. If shouldShowOnboarding is false, this always reaches home.
        val intent: Intent = when {
            !beforeOnboardingDownloadPreference.get() ->
                onboardingIntentFactory.getDownloadSkipIntent()
            !userProviderContract.isLoggedIn() ->
                onboardingIntentFactory.getOnboardingIntent()
            !afterOnboardingDownloadPreference.get() ->
                onboardingIntentFactory.getOnboardingDownloadIntent()
            else ->
                onboardingIntentFactory.getHomeIntent()
        }
        activity.startActivity(intent)
    }

}
