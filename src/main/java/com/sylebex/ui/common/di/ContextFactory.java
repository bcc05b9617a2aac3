/*
 * Dagger factory for the Context exposed by an ActivityContext. Every get() delegates to
 * provideContext, which calls getContext() anew and passes it through checkNotNullFromProvides, so
 * a null context throws rather than being injected.
 */
package com.sylebex.ui.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ActivityContext provider;

    public ContextFactory(ActivityContext activityContext) {
        this.provider = activityContext;
    }

    public static ContextFactory create(ActivityContext activityContext) {
        return new ContextFactory(activityContext);
    }

    public static Context provideContext(ActivityContext activityContext) {
        return Preconditions.checkNotNullFromProvides(activityContext.getContext());
    }

    @Override
    public Context get() {
        return provideContext(this.provider);
    }
}
