/*
 * Callbacks that page fragments use to move their host to the next page and to drive its shared
 * progress button.
 */
package com.sylebex.ui.feature.onboarding

import androidx.annotation.StringRes

interface OnboardingView {
    fun goToNextPage()
    fun setButtonLabel(label: String)
    fun setButtonEnabled2(enabled: Boolean)
    fun setProgressActive(active: Boolean)
    fun setButtonTextResId(@StringRes textRes: Int)
}
