/*
 * Assigns the UnreadNotificationSync to the OfferingTopicsPresenter's putUserOfferingTopicsUseCase
 * field, overwriting any earlier value.
 */
package com.sylebex.ui.feature.onboarding.topics;

import com.sylebex.domain.sync.UnreadNotificationSync;

public final class OnboardingPresenterInjector {
    public static void injectPutUserOfferingTopicsUseCase(final OfferingTopicsPresenter offeringTopicsPresenter, final UnreadNotificationSync putUserOfferingTopicsUseCase) {
        offeringTopicsPresenter.putUserOfferingTopicsUseCase = putUserOfferingTopicsUseCase;
    }
}
