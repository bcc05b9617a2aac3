/*
 * Builds OnboardingRedirectorImpl objects for Dagger from five Providers. get() goes through
 * createActivityFactory, which pulls one value from every provider and passes them to newInstance,
 * the only place here that calls the redirector's constructor. Nothing is cached, so each get()
 * yields a new redirector and asks each provider again. Whether those providers hand back shared
 * objects is up to them. The static create and newInstance let other code build the factory, or a
 * redirector, without an instance.
 */
package com.sylebex.ui.feature.onboarding.navigation;

import android.app.Activity;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.profile.UserProviderContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingActivityFactory implements Factory<OnboardingRedirectorImpl> {
    private final Provider<CacheStore<Boolean>> afterDownloadPreference;
    private final Provider<CacheStore<Boolean>> beforeDownloadPreference;
    private final Provider<Activity> activityProvider;
    private final Provider<OnboardingIntentFactory> intentFactory;
    private final Provider<UserProviderContract> userProvider;

    /**
     * Both preference providers have the type CacheStore<Boolean>, so swapping them here or in
     * newInstance still compiles. The before/after order must be kept in step with the
     * redirector's constructor.
     */
    public OnboardingActivityFactory(Provider<Activity> activityProvider, Provider<OnboardingIntentFactory> intentFactory, Provider<CacheStore<Boolean>> beforeDownloadPreference, Provider<CacheStore<Boolean>> afterDownloadPreference, Provider<UserProviderContract> userProvider) {
        this.activityProvider = activityProvider;
        this.intentFactory = intentFactory;
        this.beforeDownloadPreference = beforeDownloadPreference;
        this.afterDownloadPreference = afterDownloadPreference;
        this.userProvider = userProvider;
    }

    @Override
    public OnboardingRedirectorImpl get() {
        return createActivityFactory();
    }

    public OnboardingRedirectorImpl createActivityFactory() {
        // Java evaluates arguments from left to right, so the providers are asked in this order:
        // activity, intent factory, before, after, user.
        return newInstance(this.activityProvider.get(), this.intentFactory.get(), this.beforeDownloadPreference.get(), this.afterDownloadPreference.get(), this.userProvider.get());
    }

    public static OnboardingActivityFactory create(Provider<Activity> activityProvider, Provider<OnboardingIntentFactory> intentFactory, Provider<CacheStore<Boolean>> beforeDownloadPreference, Provider<CacheStore<Boolean>> afterDownloadPreference, Provider<UserProviderContract> userProvider) {
        return new OnboardingActivityFactory(activityProvider, intentFactory, beforeDownloadPreference, afterDownloadPreference, userProvider);
    }

    public static OnboardingRedirectorImpl newInstance(Activity activity, OnboardingIntentFactory intentFactory, CacheStore<Boolean> beforeDownloadPreference, CacheStore<Boolean> afterDownloadPreference, UserProviderContract userProvider) {
        return new OnboardingRedirectorImpl(activity, intentFactory, beforeDownloadPreference, afterDownloadPreference, userProvider);
    }
}
