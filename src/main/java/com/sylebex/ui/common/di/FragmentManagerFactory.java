package com.sylebex.ui.common.di;

import androidx.fragment.app.m;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Looks up the support fragment manager through ActivityContext on every get(); only the
 * ActivityContext reference is kept.
 */
public final class FragmentManagerFactory implements Factory<m> {
    private final ActivityContext provider;

    public FragmentManagerFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static FragmentManagerFactory create(ActivityContext activityContext) {
        return new FragmentManagerFactory(activityContext);
    }

    public static m provideFragmentManager(ActivityContext activityContext) {
        return Preconditions.b(activityContext.getSupportFragmentManager());
    }

    @Override
    public m get() {
        return provideFragmentManager(this.provider);
    }
}
