/*
 * Injects three fields into a ConferenceTopicsPresenter: a RemoteConfigController, a
 * GetContentThemesUseCase and Android Resources. Each setter assigns its field directly, with no
 * null check.
 */
package com.sylebex.ui.feature.onboarding.topics;

import android.content.res.Resources;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.contenttheme.usecase.GetContentThemesUseCase;

/**
 * Each static method declares its own T, which is inferred from the presenter passed in, so these
 * setters work for a ConferenceTopicsPresenter of any type argument.
 */
public final class OnboardingFieldInjector<T> {
    public static <T> void injectRemoteConfigController(final ConferenceTopicsPresenter<T> conferenceTopicsPresenter, final RemoteConfigController remoteConfigController) {
        conferenceTopicsPresenter.remoteConfigController = remoteConfigController;
    }

    public static <T> void injectContentThemesUseCase(final ConferenceTopicsPresenter<T> conferenceTopicsPresenter, final GetContentThemesUseCase contentThemesUseCase) {
        conferenceTopicsPresenter.contentThemesUseCase = contentThemesUseCase;
    }

    public static <T> void injectResources(final ConferenceTopicsPresenter<T> conferenceTopicsPresenter, final Resources resources) {
        conferenceTopicsPresenter.resources = resources;
    }
}
