/*
 * Builds a ResponseStatusRepository from a DataSourceFactory parameterised on ResponseStatusSource
 * and ResponseStatusCache. get delegates to provide, which resolves the stored Provider and passes
 * the result to the static create overload; a new repository is constructed each time.
 */
package com.sylebex.data.responsestatuses;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.responsestatuses.source.ResponseStatusCache;
import com.sylebex.data.responsestatuses.source.ResponseStatusSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseStatusStoreFactory implements Factory {
    private final Provider<DataSourceFactory<ResponseStatusSource, ResponseStatusCache>> mapperProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ResponseStatusStoreFactory(Provider<DataSourceFactory<ResponseStatusSource, ResponseStatusCache>> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public ResponseStatusRepository provide() {
        return create(mapperProvider.get());
    }

    /**
     * This overload, taking a Provider, returns a factory; the one below, taking the resolved
     * DataSourceFactory, returns the repository itself.
     */
    public static ResponseStatusStoreFactory create(Provider<DataSourceFactory<ResponseStatusSource, ResponseStatusCache>> mapperProvider) {
        return new ResponseStatusStoreFactory(mapperProvider);
    }

    public static ResponseStatusRepository create(DataSourceFactory<ResponseStatusSource, ResponseStatusCache> dataSourceFactory) {
        return new ResponseStatusRepository(dataSourceFactory);
    }
}
