/*
 * Builds a TimeslotClickHandler from an Activity and a TimeslotIntentFactory, both taken from
 * injected Providers. get() delegates to provideActivityHelper(), which reads each Provider at
 * that moment and passes the values to newInstance(). Each call therefore yields a new handler,
 * and nothing is cached here.
 */
package com.sylebex.ui.feature.home.timeslot;

import android.app.Activity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeActivityFactory implements Factory<TimeslotClickHandler> {
    private final Provider<Activity> activity;
    private final Provider<TimeslotIntentFactory> timeslotIntentFactory;

    @Override
    public TimeslotClickHandler get() {
        return provideActivityHelper();
    }

    public HomeActivityFactory(Provider<Activity> activityProvider, Provider<TimeslotIntentFactory> timeslotIntentFactoryProvider) {
        this.activity = activityProvider;
        this.timeslotIntentFactory = timeslotIntentFactoryProvider;
    }

    public TimeslotClickHandler provideActivityHelper() {
        // activity.get() is evaluated before timeslotIntentFactory.get(); an exception from either
        // Provider propagates out of get().
        return newInstance(this.activity.get(), this.timeslotIntentFactory.get());
    }

    public static HomeActivityFactory create(Provider<Activity> activityProvider, Provider<TimeslotIntentFactory> timeslotIntentFactoryProvider) {
        return new HomeActivityFactory(activityProvider, timeslotIntentFactoryProvider);
    }

    public static TimeslotClickHandler newInstance(Activity activity, TimeslotIntentFactory timeslotIntentFactory) {
        return new TimeslotClickHandler(activity, timeslotIntentFactory);
    }
}
