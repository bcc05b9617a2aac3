package com.sylebex.ui.feature.onboarding.phone.countrycode

/**
 * Implemented by the target fragment or, failing that, by the host activity.
 */
interface CountrySelectionListener {
    /**
     * Called when the country code was selected
     */
    fun onCountrySelected(countryItem: CountryItem)
}
