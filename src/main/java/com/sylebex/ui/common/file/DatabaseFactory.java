/*
 * Dagger factory for FileStorage. get() resolves a Context from the provider on each call and
 * passes it to wrap, which builds a new FileStorage, so nothing is cached here.
 */
package com.sylebex.ui.common.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<FileStorage> {
    private final Provider<Context> provider;

    public DatabaseFactory(Provider<Context> contextProvider) {
        this.provider = contextProvider;
    }

    public static DatabaseFactory create(Provider<Context> contextProvider) {
        return new DatabaseFactory(contextProvider);
    }

    public static FileStorage wrap(Context context) {
        return new FileStorage(context);
    }

    @Override
    public FileStorage get() {
        return wrap(this.provider.get());
    }
}
