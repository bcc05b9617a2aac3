/*
 * Assigns the NotificationSync to the SeekingTopicsPresenter's putUserSeekingTopicsUseCase field,
 * replacing any earlier value.
 */
package com.sylebex.ui.feature.onboarding.topics;

import com.sylebex.domain.sync.NotificationSync;

public final class OnboardingViewInjector {
    public static void injectPutUserSeekingTopicsUseCase(final SeekingTopicsPresenter seekingTopicsPresenter, final NotificationSync putUserSeekingTopicsUseCase) {
        seekingTopicsPresenter.putUserSeekingTopicsUseCase = putUserSeekingTopicsUseCase;
    }
}
