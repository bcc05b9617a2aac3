/*
 * Creates a TimeslotIntentFactoryImpl from a Context supplied by an injected Provider. get() goes
 * through provideMapping(), which reads the Provider on every call and hands the Context to
 * newInstance(), so each call builds a fresh object. create() wraps the constructor for static
 * use.
 */
package com.sylebex.ui.feature.home.timeslot;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeModuleFactory implements Factory<TimeslotIntentFactoryImpl> {
    private final Provider<Context> provider;

    @Override
    public TimeslotIntentFactoryImpl get() {
        return provideMapping();
    }

    public HomeModuleFactory(Provider<Context> contextProvider) {
        this.provider = contextProvider;
    }

    public TimeslotIntentFactoryImpl provideMapping() {
        return newInstance(this.provider.get());
    }

    public static HomeModuleFactory create(Provider<Context> contextProvider) {
        return new HomeModuleFactory(contextProvider);
    }

    public static TimeslotIntentFactoryImpl newInstance(Context context) {
        return new TimeslotIntentFactoryImpl(context);
    }
}
