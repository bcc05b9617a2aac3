/*
 * Dagger factory for the support FragmentManager of an ActivityContext. get() defers to
 * provideFragmentManager, which calls getSupportFragmentManager() on the context every time and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.sylebex.ui.common.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
    /**
     * Held directly rather than as a Provider, so every FragmentManager comes from this one
     * context.
     */
    private final ActivityContext provider;

    public FragmentManagerFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static FragmentManagerFactory create(ActivityContext activityContext) {
        return new FragmentManagerFactory(activityContext);
    }

    public static FragmentManager provideFragmentManager(ActivityContext activityContext) {
        return Preconditions.checkNotNullFromProvides(activityContext.getSupportFragmentManager());
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.provider);
    }
}
