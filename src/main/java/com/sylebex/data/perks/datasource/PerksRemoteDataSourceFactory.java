/*
 * Builds a RemotePerksDataSource from a PerkApi and a RemoteConfigController. The factory stores
 * both providers; provide fetches each once per call and passes them to the static create
 * overload, which constructs a new data source.
 */
package com.sylebex.data.perks.datasource;

import com.sylebex.data.perks.network.PerkApi;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerksRemoteDataSourceFactory implements Factory {

    private final Provider<PerkApi> apiProvider;

    private final Provider<RemoteConfigController> sessionProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PerksRemoteDataSourceFactory(Provider<PerkApi> apiProvider, Provider<RemoteConfigController> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    public RemotePerksDataSource provide() {
        return create(apiProvider.get(), sessionProvider.get());
    }

    public static PerksRemoteDataSourceFactory create(Provider<PerkApi> apiProvider,
            Provider<RemoteConfigController> sessionProvider) {
        return new PerksRemoteDataSourceFactory(apiProvider, sessionProvider);
    }

    /**
     * Overload taking resolved instances; the same-named static method taking Provider arguments
     * returns a new factory instead.
     */
    public static RemotePerksDataSource create(PerkApi perkApi,
            RemoteConfigController remoteConfigController) {
        return new RemotePerksDataSource(perkApi, remoteConfigController);
    }
}
