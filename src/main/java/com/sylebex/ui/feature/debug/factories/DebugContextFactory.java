package com.sylebex.ui.feature.debug.factories;

import android.content.Context;

import dagger.a.d_2;
import javax.a.a_2;

public final class DebugContextFactory implements d_2 {
    private final a_2<Context> contextProvider;

    @Override
    public Object b() {
        return get();
    }

    public DebugContextFactory(a_2<Context> context) {
        this.contextProvider = context;
    }

    /**
     * Each call reads contextProvider again and builds a new ContextDebugScreenIntentFactory; no
     * instance is cached here.
     */
    public ContextDebugScreenIntentFactory get() {
        return newInstance(this.contextProvider.b());
    }

    public static DebugContextFactory create(a_2<Context> context) {
        return new DebugContextFactory(context);
    }

    public static ContextDebugScreenIntentFactory newInstance(Context context) {
        return new ContextDebugScreenIntentFactory(context);
    }
}
