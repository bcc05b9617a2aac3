/*
 * Produces a TrackTypeRepository around a DataSourceFactory that pairs a
 * TrackTypeNetworkDataSource with a TrackTypeDiskDataSource. get resolves that factory from the
 * provider and passes it to the static provide, which only calls the repository constructor.
 */
package com.sylebex.data.tracktype;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.tracktype.sources.TrackTypeDiskDataSource;
import com.sylebex.data.tracktype.sources.TrackTypeNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackTypeStoreFactory implements Factory<TrackTypeRepository> {
    /**
     * Any DataSourceFactory with these network and disk source types can be bound here.
     */
    private final Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> storeProvider;

    public TrackTypeStoreFactory(Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public TrackTypeRepository get() {
        return provide(this.storeProvider.get());
    }

    public static TrackTypeStoreFactory create(Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> storeProvider) {
        return new TrackTypeStoreFactory(storeProvider);
    }

    public static TrackTypeRepository provide(DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource> dataSourceFactory) {
        // A new repository is built on each call, with no null check on the argument.
        return new TrackTypeRepository(dataSourceFactory);
    }
}
