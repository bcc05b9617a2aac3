/*
 * Holds one country row: display name, calling code, region code, highlight flag.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode

data class CountryItem(val countryName: String, val countryCode: String,
                       val countryRegion: String, val isSelected: Boolean)
