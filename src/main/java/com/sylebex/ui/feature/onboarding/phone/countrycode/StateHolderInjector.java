/*
 * Puts the given CountryProviderContract into the CountryCodePresenter's countryProviderContract
 * field, replacing any earlier value without a null check.
 */
package com.sylebex.ui.feature.onboarding.phone.countrycode;

import com.sylebex.domain.country.CountryProviderContract;

public final class StateHolderInjector {
    public static void injectCountryProvider(final CountryCodePresenter countryCodePresenter, final CountryProviderContract countryProvider) {
        countryCodePresenter.countryProviderContract = countryProvider;
    }
}
