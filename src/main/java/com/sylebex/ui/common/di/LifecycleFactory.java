/*
 * Dagger factory for the Lifecycle of an ActivityContext. get() calls provideLifecycle, which
 * reads getLifecycle() from the stored context on each request and throws through
 * checkNotNullFromProvides if it returns null.
 */
package com.sylebex.ui.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.Lifecycle;

public final class LifecycleFactory implements Factory<Lifecycle> {
    /**
     * One fixed context per factory instance.
     */
    private final ActivityContext provider;

    public LifecycleFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static LifecycleFactory create(ActivityContext activityContext) {
        return new LifecycleFactory(activityContext);
    }

    public static Lifecycle provideLifecycle(ActivityContext activityContext) {
        return Preconditions.checkNotNullFromProvides(activityContext.getLifecycle());
    }

    @Override
    public Lifecycle get() {
        return provideLifecycle(this.provider);
    }
}
