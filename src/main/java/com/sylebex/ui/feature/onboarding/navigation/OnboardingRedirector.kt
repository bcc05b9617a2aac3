/*
 * Decides whether onboarding is needed and starts the right step.
 */
package com.sylebex.ui.feature.onboarding.navigation

interface OnboardingRedirector {
    fun startOnboarding()
    fun shouldShowOnboarding(): Boolean
}
