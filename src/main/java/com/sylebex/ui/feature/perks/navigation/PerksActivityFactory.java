/*
 * Dagger factory for ActivityPerksNavigator. Each get() goes through createActivityFactory, which
 * reads the Activity and PerksIntentFactory providers once each and hands both to newInstance,
 * which builds a new navigator. Nothing is cached, so each call gives a fresh navigator.
 */
package com.sylebex.ui.feature.perks.navigation;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerksActivityFactory implements Factory<ActivityPerksNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<PerksIntentFactory> perksIntentFactory;

    public PerksActivityFactory(Provider<Activity> activityProvider, Provider<PerksIntentFactory> perksIntentFactory) {
        this.activityProvider = activityProvider;
        this.perksIntentFactory = perksIntentFactory;
    }

    @Override
    public ActivityPerksNavigator get() {
        return createActivityFactory();
    }

    public ActivityPerksNavigator createActivityFactory() {
        // Arguments are evaluated left to right, so the Activity provider is asked before the
        // intent factory provider.
        return newInstance(this.activityProvider.get(), this.perksIntentFactory.get());
    }

    public static PerksActivityFactory create(Provider<Activity> activityProvider, Provider<PerksIntentFactory> perksIntentFactory) {
        return new PerksActivityFactory(activityProvider, perksIntentFactory);
    }

    public static ActivityPerksNavigator newInstance(Activity activity, PerksIntentFactory perksIntentFactory) {
        return new ActivityPerksNavigator(activity, perksIntentFactory);
    }
}
