package com.sylebex.ui.feature.details.navigation.intents;

import android.content.Context;

import dagger.a.d_2;
import javax.a.a_2;

public final class DetailsHelperFactory implements d_2 {
    private final a_2<Context> contextProvider;

    @Override
    public Object b() {
        return get();
    }

    public DetailsHelperFactory(a_2<Context> context) {
        this.contextProvider = context;
    }

    /**
     * Reads contextProvider on each call and returns a new DefaultIntentFactory; no instance is
     * cached here.
     */
    public DefaultIntentFactory get() {
        return newInstance(this.contextProvider.b());
    }

    public static DetailsHelperFactory create(a_2<Context> context) {
        return new DetailsHelperFactory(context);
    }

    public static DefaultIntentFactory newInstance(Context context) {
        return new DefaultIntentFactory(context);
    }
}
