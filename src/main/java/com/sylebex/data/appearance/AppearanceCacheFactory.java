/*
 * Dagger factory that builds an AppearanceRepositoryImpl from a DataSourceFactory pairing the
 * remote and local appearance sources. get resolves the provider on each call and hands the result
 * to newCache, so a new repository is constructed every time. newCache can also be called directly
 * with a source factory that has already been resolved.
 */
package com.sylebex.data.appearance;

import com.sylebex.data.appearance.storage.AppearanceLocalSource;
import com.sylebex.data.appearance.storage.AppearanceRemoteSource;
import com.sylebex.data.base.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppearanceCacheFactory  implements Factory<AppearanceRepositoryImpl> {

    private final Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> provider;

    public AppearanceCacheFactory(Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> provider) {
        this.provider = provider;
    }

    public static AppearanceCacheFactory create(Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> provider) {
        return new AppearanceCacheFactory(provider);
    }

    public static AppearanceRepositoryImpl newCache(DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource> provider) {
        return new AppearanceRepositoryImpl(provider);
    }

    @Override
    public AppearanceRepositoryImpl get() {
        return newCache(this.provider.get());
    }

}
