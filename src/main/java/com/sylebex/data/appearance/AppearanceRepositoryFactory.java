/*
 * Dagger factory that assembles an AppearanceDataSourceFactory from four dependencies: the
 * appearance API, a Realm configuration, a remote config controller and a CacheStore of Long. Each
 * get call resolves all four providers and passes them to newRepository, which constructs a fresh
 * instance. create and newRepository let callers skip the constructor or the providers.
 */
package com.sylebex.data.appearance;

import com.sylebex.data.appearance.network.AppearanceApi;
import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AppearanceRepositoryFactory implements Factory<AppearanceDataSourceFactory> {
    private final Provider<AppearanceApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;
    private final Provider<RemoteConfigController> useCaseProvider;
    private final Provider<CacheStore<Long>> idProvider;

    public AppearanceRepositoryFactory(Provider<AppearanceApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> useCaseProvider, Provider<CacheStore<Long>> idProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
        this.useCaseProvider = useCaseProvider;
        this.idProvider = idProvider;
    }

    public static AppearanceRepositoryFactory create(Provider<AppearanceApi> apiProvider, Provider<RealmConfiguration> realmProvider, Provider<RemoteConfigController> useCaseProvider, Provider<CacheStore<Long>> idProvider) {
        return new AppearanceRepositoryFactory(apiProvider, realmProvider, useCaseProvider, idProvider);
    }

    public static AppearanceDataSourceFactory newRepository(AppearanceApi api, RealmConfiguration realm, RemoteConfigController useCase, CacheStore<Long> id) {
        return new AppearanceDataSourceFactory(api, realm, useCase, id);
    }

    @Override
    public AppearanceDataSourceFactory get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order api,
        // Realm configuration, config controller, cache store, and any side effects of resolving
        // them happen in that order.
        return newRepository(apiProvider.get(), realmProvider.get(), useCaseProvider.get(), idProvider.get());
    }

}
