/*
 * Writes the given SubIndustryListLoader into the presenter's getIndustryItemPickerUseCase field,
 * overwriting any earlier value and not checking for null.
 */
package com.sylebex.ui.feature.onboarding.industrypicker;

import com.sylebex.domain.industry2.SubIndustryListLoader;

public final class TrackingInjector {
    public static void injectIndustryItemPickerUseCase(final IndustryItemPickerPresenter industryItemPickerPresenter, final SubIndustryListLoader industryItemPickerUseCase) {
        industryItemPickerPresenter.getIndustryItemPickerUseCase = industryItemPickerUseCase;
    }
}
