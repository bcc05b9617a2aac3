/*
 * Dagger factory for SettingsNavigator. get() takes one Activity and one SettingsIntentFactory
 * from its providers, in that order, and hands them to newSettingsNavigator, which calls the
 * constructor. createFactory only wraps the constructor, and every get() call builds a new
 * navigator.
 */
package com.sylebex.ui.feature.settings.navigation;

import android.app.Activity;

import javax.inject.Provider;

public final class SettingsNavigatorFactory implements dagger.internal.Factory<SettingsNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<SettingsIntentFactory> intentFactoryProvider;

    public SettingsNavigatorFactory(Provider<Activity> activityProvider, Provider<SettingsIntentFactory> intentFactoryProvider) {
        this.activityProvider = activityProvider;
        this.intentFactoryProvider = intentFactoryProvider;
    }

    @Override
    public SettingsNavigator get() {
        return newSettingsNavigator(activityProvider.get(), intentFactoryProvider.get());
    }

    public static SettingsNavigatorFactory createFactory(Provider<Activity> activityProvider, Provider<SettingsIntentFactory> intentFactoryProvider) {
        return new SettingsNavigatorFactory(activityProvider, intentFactoryProvider);
    }

    /**
     * The parameter names end in Provider, but they take plain instances that get() or the caller
     * has already resolved.
     */
    public static SettingsNavigator newSettingsNavigator(Activity activityProvider, SettingsIntentFactory intentFactoryProvider) {
        return new SettingsNavigator(activityProvider, intentFactoryProvider);
    }
}
