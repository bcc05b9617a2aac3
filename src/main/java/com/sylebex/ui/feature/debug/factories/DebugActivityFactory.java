package com.sylebex.ui.feature.debug.factories;

import android.app.Activity;

import dagger.a.d_2;
import javax.a.a_2;

public final class DebugActivityFactory implements d_2 {
    private final a_2<Activity> activityProvider;
    private final a_2<DebugScreenIntentFactory> presenterProvider;

    @Override
    public Object b() {
        return get();
    }

    public DebugActivityFactory(a_2<Activity> activity, a_2<DebugScreenIntentFactory> debugScreenIntentFactory) {
        this.activityProvider = activity;
        this.presenterProvider = debugScreenIntentFactory;
    }

    /**
     * Both providers are read on every call, activity first, and a new DebugNavigatorImpl is built
     * each time; no instance is kept.
     */
    public DebugNavigatorImpl get() {
        return newInstance(this.activityProvider.b(), this.presenterProvider.b());
    }

    public static DebugActivityFactory create(a_2<Activity> activity, a_2<DebugScreenIntentFactory> debugScreenIntentFactory) {
        return new DebugActivityFactory(activity, debugScreenIntentFactory);
    }

    /**
     * Builds directly from values a caller already holds, bypassing the providers.
     */
    public static DebugNavigatorImpl newInstance(Activity activity, DebugScreenIntentFactory debugScreenIntentFactory) {
        return new DebugNavigatorImpl(activity, debugScreenIntentFactory);
    }
}
