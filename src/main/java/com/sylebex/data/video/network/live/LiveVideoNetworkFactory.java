/*
 * Produces a LiveVideoDataSource from a LiveVideoApi that get resolves on each call. The static
 * provide only calls the data source constructor.
 */
package com.sylebex.data.video.network.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVideoNetworkFactory implements Factory<LiveVideoDataSource> {
    private final Provider<LiveVideoApi> apiProvider;

    public LiveVideoNetworkFactory(Provider<LiveVideoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public LiveVideoDataSource get() {
        return provide(this.apiProvider.get());
    }

    public static LiveVideoNetworkFactory create(Provider<LiveVideoApi> apiProvider) {
        return new LiveVideoNetworkFactory(apiProvider);
    }

    public static LiveVideoDataSource provide(LiveVideoApi liveVideoApi) {
        // Builds a new data source on each call, with no null check on the API.
        return new LiveVideoDataSource(liveVideoApi);
    }
}
