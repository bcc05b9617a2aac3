/*
 * Creates a DefaultSearchIntentFactory around the Context supplied by its provider. get() reads
 * the provider and builds a new intent factory on each call. The static provideContextBound lets
 * callers build one directly from a Context without a provider.
 */
package com.sylebex.ui.feature.search.navigation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<DefaultSearchIntentFactory> {
    private final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static DefaultSearchIntentFactory provideContextBound(Context context) {
        return new DefaultSearchIntentFactory(context);
    }

    @Override
    public DefaultSearchIntentFactory get() {
        return provideContextBound(this.contextProvider.get());
    }
}
