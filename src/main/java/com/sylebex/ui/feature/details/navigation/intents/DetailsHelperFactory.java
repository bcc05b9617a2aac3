/*
 * Builds a new DefaultIntentFactory on each get() call from a Context that the provider returns at
 * that moment. create wraps a provider, and newInstance takes a Context directly.
 */
package com.sylebex.ui.feature.details.navigation.intents;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsHelperFactory implements Factory<DefaultIntentFactory> {
    private final Provider<Context> contextProvider;

    public DetailsHelperFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public DefaultIntentFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static DetailsHelperFactory create(Provider<Context> context) {
        return new DetailsHelperFactory(context);
    }

    public static DefaultIntentFactory newInstance(Context context) {
        return new DefaultIntentFactory(context);
    }
}
