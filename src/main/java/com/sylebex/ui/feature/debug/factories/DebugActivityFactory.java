/*
 * Builds DebugNavigatorImpl objects from two javax.inject providers, one for an Activity and one
 * for a DebugScreenIntentFactory. get() asks each provider for a value on every call and passes
 * both to newInstance, which constructs a new navigator each time. create wraps a pair of
 * providers, and newInstance lets callers that already hold the two values skip the providers.
 */
package com.sylebex.ui.feature.debug.factories;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugActivityFactory implements Factory {
    private final Provider<Activity> activityProvider;
    private final Provider<DebugScreenIntentFactory> presenterProvider;
    /**
     * Returns the same object as get(), typed as Object.
     */
    public Object b() {
        return get();
    }

    public DebugActivityFactory(Provider<Activity> activity, Provider<DebugScreenIntentFactory> debugScreenIntentFactory) {
        this.activityProvider = activity;
        this.presenterProvider = debugScreenIntentFactory;
    }

    public DebugNavigatorImpl get() {
        return newInstance(this.activityProvider.get(), this.presenterProvider.get());
    }

    public static DebugActivityFactory create(Provider<Activity> activity, Provider<DebugScreenIntentFactory> debugScreenIntentFactory) {
        return new DebugActivityFactory(activity, debugScreenIntentFactory);
    }

    public static DebugNavigatorImpl newInstance(Activity activity, DebugScreenIntentFactory debugScreenIntentFactory) {
        return new DebugNavigatorImpl(activity, debugScreenIntentFactory);
    }
}
