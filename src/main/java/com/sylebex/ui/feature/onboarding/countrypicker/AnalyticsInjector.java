/*
 * Stores the given IndustryListLoader in the presenter's getCountryItemPickerUseCase field,
 * replacing any earlier value with no null check.
 */
package com.sylebex.ui.feature.onboarding.countrypicker;

import com.sylebex.domain.industry2.IndustryListLoader;

public final class AnalyticsInjector {
    public static void injectCountryItemPickerUseCase(final CountryItemPickerPresenter countryItemPickerPresenter, final IndustryListLoader countryItemPickerUseCase) {
        countryItemPickerPresenter.getCountryItemPickerUseCase = countryItemPickerUseCase;
    }
}
