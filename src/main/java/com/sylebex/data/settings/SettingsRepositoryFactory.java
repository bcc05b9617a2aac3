/*
 * Assembles SettingsDataRepository from five injected dependencies: a network data source, a local
 * data source, a read-receipts source, a String cache store and a remote config controller. Each
 * dependency stays behind its own Provider until get() runs, so building the factory resolves
 * nothing. get() resolves all five and passes them to the static provideSettingsRepository, which
 * calls the repository constructor. Callers that already hold the five instances can use that
 * static method directly.
 */
package com.sylebex.data.settings;

import com.sylebex.data.settings.factory.ReadReceiptsSource;
import com.sylebex.data.settings.factory.SettingsLocalDataSource;
import com.sylebex.data.settings.factory.SettingsNetworkDataSource;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

public final class SettingsRepositoryFactory implements Factory<SettingsDataRepository> {
    /**
     * Yields the SettingsNetworkDataSource, which becomes the repository's first constructor
     * argument.
     */
    private final javax.inject.Provider<SettingsNetworkDataSource> settingsApiProvider;
    private final javax.inject.Provider<SettingsLocalDataSource> localDataSourceProvider;
    private final javax.inject.Provider<ReadReceiptsSource> readReceiptsSourceProvider;
    /**
     * Only a CacheStore with String values fits here, and the repository receives whichever one
     * the graph binds.
     */
    private final javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> cacheStoreProvider;
    private final javax.inject.Provider<RemoteConfigController> remoteConfigControllerProvider;

    public SettingsRepositoryFactory(javax.inject.Provider<SettingsNetworkDataSource> settingsApiProvider, javax.inject.Provider<SettingsLocalDataSource> localDataSourceProvider, javax.inject.Provider<ReadReceiptsSource> readReceiptsSourceProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> cacheStoreProvider, javax.inject.Provider<RemoteConfigController> remoteConfigControllerProvider) {
        this.settingsApiProvider = settingsApiProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.readReceiptsSourceProvider = readReceiptsSourceProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    }

    @Override
    public SettingsDataRepository get() {
        // Calls the five providers left to right in constructor order. The factory keeps no
        // instance, so each call builds a new repository.
        return SettingsRepositoryFactory.provideSettingsRepository(this.settingsApiProvider.get(), this.localDataSourceProvider.get(), this.readReceiptsSourceProvider.get(), this.cacheStoreProvider.get(), this.remoteConfigControllerProvider.get());
    }

    public static SettingsRepositoryFactory create(javax.inject.Provider<SettingsNetworkDataSource> settingsApiProvider, javax.inject.Provider<SettingsLocalDataSource> localDataSourceProvider, javax.inject.Provider<ReadReceiptsSource> readReceiptsSourceProvider, javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<String>> cacheStoreProvider, javax.inject.Provider<RemoteConfigController> remoteConfigControllerProvider) {
        return new SettingsRepositoryFactory(settingsApiProvider, localDataSourceProvider, readReceiptsSourceProvider, cacheStoreProvider, remoteConfigControllerProvider);
    }

    public static SettingsDataRepository provideSettingsRepository(SettingsNetworkDataSource settingsNetworkDataSource, SettingsLocalDataSource settingsLocalDataSource, ReadReceiptsSource readReceiptsSource, com.sylebex.domain.cache2.CacheStore<String> cacheStore, RemoteConfigController remoteConfigController) {
        // Plain constructor call with arguments in parameter order. Unlike the Retrofit-backed
        // factories, it applies no null check to the result, since a constructor cannot return
        // null.
        return new SettingsDataRepository(settingsNetworkDataSource, settingsLocalDataSource, readReceiptsSource, cacheStore, remoteConfigController);
    }
}
