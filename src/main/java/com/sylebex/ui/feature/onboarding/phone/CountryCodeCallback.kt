package com.sylebex.ui.feature.onboarding.phone

/**
 * Callback that the phone number verification reports a verified number to.
 */
interface CountryCodeCallback {

    fun onPhoneNumberVerified()
}
