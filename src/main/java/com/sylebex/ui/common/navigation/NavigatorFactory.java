/*
 * Dagger factory for DialogHelper. get() resolves the current Activity from the provider and
 * passes it to wrap, which constructs a new DialogHelper, so each call yields a separate helper
 * bound to that Activity.
 */
package com.sylebex.ui.common.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<DialogHelper> {
    private final Provider<Activity> provider;

    public NavigatorFactory(Provider<Activity> activityProvider) {
        this.provider = activityProvider;
    }

    public static NavigatorFactory create(Provider<Activity> activityProvider) {
        return new NavigatorFactory(activityProvider);
    }

    public static DialogHelper wrap(Activity activity) {
        return new DialogHelper(activity);
    }

    @Override
    public DialogHelper get() {
        return wrap(this.provider.get());
    }
}
