/*
 * Puts the given CountryProviderContract into the CountryCodeDialogFragment's countryProvider
 * field, replacing any earlier value without a null check.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode;

import com.sylebex.domain.country.CountryProviderContract;

public final class StateInjector {
    public static void injectCountryProvider(final CountryCodeDialogFragment countryCodeDialogFragment, final CountryProviderContract countryProvider) {
        countryCodeDialogFragment.countryProvider = countryProvider;
    }
}
