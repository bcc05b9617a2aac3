/*
 * Builds ContextDebugScreenIntentFactory objects from a Context provider. get() fetches a Context
 * on each call and hands it to newInstance, which constructs a new factory.
 */
package com.sylebex.ui.feature.debug.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DebugContextFactory implements Factory {
    private final Provider<Context> contextProvider;
    /**
     * Delegates to get(), so it also builds a new instance on every call.
     */
    public Object b() {
        return get();
    }

    public DebugContextFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public ContextDebugScreenIntentFactory get() {
        return newInstance(this.contextProvider.get());
    }

    public static DebugContextFactory create(Provider<Context> context) {
        return new DebugContextFactory(context);
    }

    public static ContextDebugScreenIntentFactory newInstance(Context context) {
        return new ContextDebugScreenIntentFactory(context);
    }
}
