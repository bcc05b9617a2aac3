/*
 * Dagger factory for ContextPerksIntentFactory. Each get() reads one Context from the provider and
 * wraps it in a new ContextPerksIntentFactory through newInstance. No instance is kept between
 * calls.
 */
package com.sylebex.ui.feature.perks.navigation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerksContextFactory implements Factory<ContextPerksIntentFactory> {
    private final Provider<Context> contextProvider;

    public PerksContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextPerksIntentFactory get() {
        return createContextFactory();
    }

    public ContextPerksIntentFactory createContextFactory() {
        return newInstance(this.contextProvider.get());
    }

    public static PerksContextFactory create(Provider<Context> contextProvider) {
        return new PerksContextFactory(contextProvider);
    }

    public static ContextPerksIntentFactory newInstance(Context context) {
        return new ContextPerksIntentFactory(context);
    }
}
