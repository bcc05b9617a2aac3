package com.sylebex.ui.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Fetches the lifecycle from ActivityContext at each get(); no lifecycle object is kept in this
 * factory.
 */
public final class LifecycleFactory implements Factory<androidx.lifecycle.Lifecycle> {
    private final ActivityContext provider;

    public LifecycleFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static LifecycleFactory create(ActivityContext activityContext) {
        return new LifecycleFactory(activityContext);
    }

    public static androidx.lifecycle.Lifecycle provideLifecycle(ActivityContext activityContext) {
        return Preconditions.checkNotNullFromProvides(activityContext.getLifecycle());
    }

    @Override
    public androidx.lifecycle.Lifecycle get() {
        return provideLifecycle(this.provider);
    }
}
