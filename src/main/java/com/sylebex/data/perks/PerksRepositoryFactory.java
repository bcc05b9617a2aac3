/*
 * Builds a PerksRepositoryImpl from a network and a disk perks data source. The two providers are
 * stored at construction; get and provide then fetch one source from each and pass them, network
 * first, to the static create overload, which constructs a new repository per call.
 */
package com.sylebex.data.perks;

import com.sylebex.data.perks.datasource.PerksDiskDataSource;
import com.sylebex.data.perks.datasource.PerksNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerksRepositoryFactory implements Factory {

    private final Provider<PerksNetworkDataSource> networkDataSourceProvider;

    private final Provider<PerksDiskDataSource> cacheProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PerksRepositoryFactory(Provider<PerksNetworkDataSource> networkDataSourceProvider,
            Provider<PerksDiskDataSource> cacheProvider) {
        this.networkDataSourceProvider = networkDataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    public PerksRepositoryImpl provide() {
        return PerksRepositoryFactory.create(networkDataSourceProvider.get(),
                cacheProvider.get());
    }

    public static PerksRepositoryFactory create(Provider<PerksNetworkDataSource> networkDataSourceProvider,
            Provider<PerksDiskDataSource> cacheProvider) {
        return new PerksRepositoryFactory(networkDataSourceProvider, cacheProvider);
    }

    /**
     * Lets callers that already hold both data sources build the repository directly, without a
     * factory or providers.
     */
    public static PerksRepositoryImpl create(PerksNetworkDataSource perksNetworkDataSource,
            PerksDiskDataSource perksDiskDataSource) {
        return new PerksRepositoryImpl(perksNetworkDataSource, perksDiskDataSource);
    }
}
