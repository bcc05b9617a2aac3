/*
 * Dagger factory for the Activity held by an ActivityContext. get() and the static provideActivity
 * call getActivity() afresh on each request and pass the result through checkNotNullFromProvides,
 * which throws instead of returning null.
 */
package com.sylebex.ui.common.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
    private final ActivityContext provider;

    public ActivityFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static ActivityFactory create(ActivityContext activityContext) {
        return new ActivityFactory(activityContext);
    }

    public static Activity provideActivity(ActivityContext activityContext) {
        return Preconditions.checkNotNullFromProvides(activityContext.getActivity());
    }

    @Override
    public Activity get() {
        return provideActivity(this.provider);
    }
}
