/*
 * Builds a PublicRolesRepository from a DataSourceFactory typed on the public-roles read and write
 * sources. The factory keeps a Provider of that DataSourceFactory; provide resolves it and passes
 * it to the static create overload, which constructs a new repository per call.
 */
package com.sylebex.data.publicroles;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.publicroles.source.PublicRolesReadSource;
import com.sylebex.data.publicroles.source.PublicRolesWriteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicRolesStoreFactory implements Factory {
    /**
     * Its type pairs PublicRolesReadSource with PublicRolesWriteSource, the same parameters the
     * repository constructor receives.
     */
    private final Provider<DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>> mapperProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PublicRolesStoreFactory(Provider<DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public PublicRolesRepository provide() {
        return create(mapperProvider.get());
    }

    public static PublicRolesStoreFactory create(Provider<DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>> mapperProvider) {
        return new PublicRolesStoreFactory(mapperProvider);
    }

    public static PublicRolesRepository create(DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource> dataSourceFactory) {
        return new PublicRolesRepository(dataSourceFactory);
    }
}
