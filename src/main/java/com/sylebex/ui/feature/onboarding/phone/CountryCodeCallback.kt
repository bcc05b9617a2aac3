package com.sylebex.ui.feature.onboarding.phone

/**
 * Callback for the country code picker that reports only cancellation.
 */
interface CountryCodeCallback {

    fun onPhoneNumberVerified()
}
