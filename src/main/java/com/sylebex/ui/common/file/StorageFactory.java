/*
 * Dagger factory for UriFileResolver. Each get() resolves a Context from the provider and hands it
 * to the static wrap, which constructs a fresh resolver; this class reuses no instance.
 */
package com.sylebex.ui.common.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<UriFileResolver> {
    private final Provider<Context> provider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.provider = contextProvider;
    }

    public static StorageFactory create(Provider<Context> contextProvider) {
        return new StorageFactory(contextProvider);
    }

    public static UriFileResolver wrap(Context context) {
        return new UriFileResolver(context);
    }

    @Override
    public UriFileResolver get() {
        return wrap(this.provider.get());
    }
}
