/*
 * Supplies ScheduleRouterImpl objects through Dagger's Factory interface. get reads an Activity
 * and a ScheduleIntentFactory from the two held providers at call time and passes them to
 * newInstance, which constructs a new router on each call. The static create stores the providers
 * without resolving them, so nothing is built until get runs.
 */
package com.sylebex.ui.feature.schedule.router;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleActivityFactory implements Factory<ScheduleRouterImpl> {
    private final Provider<Activity> activityProvider;
    private final Provider<ScheduleIntentFactory> intentFactoryProvider;

    public ScheduleActivityFactory(Provider<Activity> activityProvider, Provider<ScheduleIntentFactory> intentFactoryProvider) {
        this.activityProvider = activityProvider;
        this.intentFactoryProvider = intentFactoryProvider;
    }

    @Override
    public ScheduleRouterImpl get() {
        return newInstance(this.activityProvider.get(), this.intentFactoryProvider.get());
    }

    public static ScheduleActivityFactory create(Provider<Activity> activityProvider, Provider<ScheduleIntentFactory> intentFactoryProvider) {
        return new ScheduleActivityFactory(activityProvider, intentFactoryProvider);
    }

    public static ScheduleRouterImpl newInstance(Activity activity, ScheduleIntentFactory intentFactory) {
        return new ScheduleRouterImpl(activity, intentFactory);
    }
}
