package com.sylebex.data.tracktype;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.tracktype.datasource.TrackTypeLocalSource;
import com.sylebex.data.tracktype.datasource.TrackTypeRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a TrackTypeRepository over a data source factory that pairs the remote and local track
 * type sources.
 */
public final class TrackTypeStoreFactory implements Factory<TrackTypeRepository> {
    private final Provider<DataSourceFactory<TrackTypeRemoteSource, TrackTypeLocalSource>> storeProvider;

    public TrackTypeStoreFactory(Provider<DataSourceFactory<TrackTypeRemoteSource, TrackTypeLocalSource>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public TrackTypeRepository get() {
        // Each get() asks the provider again, so repositories share a data source factory only
        // when that provider returns the same one.
        return provide(this.storeProvider.get());
    }

    public static TrackTypeStoreFactory create(Provider<DataSourceFactory<TrackTypeRemoteSource, TrackTypeLocalSource>> storeProvider) {
        return new TrackTypeStoreFactory(storeProvider);
    }

    /**
     * Always returns a new repository. A null argument is not rejected here.
     */
    public static TrackTypeRepository provide(DataSourceFactory<TrackTypeRemoteSource, TrackTypeLocalSource> dataSourceFactory) {
        return new TrackTypeRepository(dataSourceFactory);
    }
}
