package com.sylebex.ui.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Fetches the lifecycle from ActivityContext at each get(); no lifecycle object is kept in this
 * factory.
 */
public final class LifecycleFactory implements Factory<androidx.lifecycle.h> {
    private final ActivityContext provider;

    public LifecycleFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static LifecycleFactory create(ActivityContext activityContext) {
        return new LifecycleFactory(activityContext);
    }

    public static androidx.lifecycle.h provideLifecycle(ActivityContext activityContext) {
        return Preconditions.b(activityContext.getLifecycle());
    }

    @Override
    public androidx.lifecycle.h get() {
        return provideLifecycle(this.provider);
    }
}
