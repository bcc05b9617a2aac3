/*
 * Dagger factory for NetworkStateMonitor. get() resolves a Context from the stored provider and
 * passes it to wrap, which builds a new monitor on every call; this class caches neither the
 * context nor the monitor.
 */
package com.sylebex.ui.common.navigation.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<NetworkStateMonitor> {
    private final Provider<Context> provider;

    public PreferencesFactory(Provider<Context> contextProvider) {
        this.provider = contextProvider;
    }

    public static PreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesFactory(contextProvider);
    }

    public static NetworkStateMonitor wrap(Context context) {
        return new NetworkStateMonitor(context);
    }

    @Override
    public NetworkStateMonitor get() {
        return wrap(this.provider.get());
    }
}
