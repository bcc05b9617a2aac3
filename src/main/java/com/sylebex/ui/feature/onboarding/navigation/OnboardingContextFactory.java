/*
 * Gives Dagger a factory for OnboardingIntentFactoryImpl. Each get() reads the Context provider
 * once and wraps the result in a new OnboardingIntentFactoryImpl through newInstance. No instance
 * is kept between calls.
 */
package com.sylebex.ui.feature.onboarding.navigation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingContextFactory implements Factory<OnboardingIntentFactoryImpl> {
    private final Provider<Context> contextProvider;

    public OnboardingContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public OnboardingIntentFactoryImpl get() {
        return createContextFactory();
    }

    public OnboardingIntentFactoryImpl createContextFactory() {
        // Whatever the provider returns, null included, is passed to the constructor unchanged.
        return newInstance(this.contextProvider.get());
    }

    public static OnboardingContextFactory create(Provider<Context> contextProvider) {
        return new OnboardingContextFactory(contextProvider);
    }

    public static OnboardingIntentFactoryImpl newInstance(Context context) {
        return new OnboardingIntentFactoryImpl(context);
    }
}
