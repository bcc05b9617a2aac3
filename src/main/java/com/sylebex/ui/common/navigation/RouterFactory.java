/*
 * Dagger factory for ActivityNavigator. Every get() asks the provider for an Activity and feeds it
 * to the static wrap, which constructs a new navigator; callers that already hold an Activity can
 * use wrap without building a factory.
 */
package com.sylebex.ui.common.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory<ActivityNavigator> {
    private final Provider<Activity> provider;

    public RouterFactory(Provider<Activity> activityProvider) {
        this.provider = activityProvider;
    }

    public static RouterFactory create(Provider<Activity> activityProvider) {
        return new RouterFactory(activityProvider);
    }

    public static ActivityNavigator wrap(Activity activity) {
        return new ActivityNavigator(activity);
    }

    @Override
    public ActivityNavigator get() {
        return wrap(this.provider.get());
    }
}
