/*
 * Builds an ActivitySearchNavigator from an Activity and a SearchIntentFactory for dagger's
 * Factory interface. Every get() takes a fresh value from both providers and constructs a new
 * navigator, so two calls yield two separate instances. Unlike the filter factories, no null check
 * wraps the result, and a constructor call cannot return null anyway.
 */
package com.sylebex.ui.feature.search.navigation;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityBoundFactory implements Factory<ActivitySearchNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<SearchIntentFactory> intentFactoryProvider;

    public ActivityBoundFactory(Provider<Activity> activityProvider, Provider<SearchIntentFactory> intentFactoryProvider) {
        this.activityProvider = activityProvider;
        this.intentFactoryProvider = intentFactoryProvider;
    }

    public static ActivityBoundFactory create(Provider<Activity> activityProvider, Provider<SearchIntentFactory> intentFactoryProvider) {
        return new ActivityBoundFactory(activityProvider, intentFactoryProvider);
    }

    /**
     * Callers that already hold both values can build a navigator here without going through the
     * providers.
     */
    public static ActivitySearchNavigator provideActivityBound(Activity activity, SearchIntentFactory searchIntentFactory) {
        return new ActivitySearchNavigator(activity, searchIntentFactory);
    }

    @Override
    public ActivitySearchNavigator get() {
        return provideActivityBound(this.activityProvider.get(), this.intentFactoryProvider.get());
    }
}
