/*
 * Dagger factory producing a RefreshRemoteConfigAction. get() resolves a RemoteConfigFetcher from
 * the stored provider and passes it to the static wrap, which calls the constructor. Each get()
 * therefore builds a new action around whatever fetcher the provider returns.
 */
package com.sylebex.features.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigWrapperFactory implements Factory<RefreshRemoteConfigAction> {
    private final Provider<RemoteConfigFetcher> provider;

    public ConfigWrapperFactory(Provider<RemoteConfigFetcher> remoteConfigFetcherProvider) {
        this.provider = remoteConfigFetcherProvider;
    }

    public static ConfigWrapperFactory create(Provider<RemoteConfigFetcher> remoteConfigFetcherProvider) {
        return new ConfigWrapperFactory(remoteConfigFetcherProvider);
    }

    public static RefreshRemoteConfigAction wrap(RemoteConfigFetcher remoteConfigFetcher) {
        return new RefreshRemoteConfigAction(remoteConfigFetcher);
    }

    @Override
    public RefreshRemoteConfigAction get() {
        return wrap(this.provider.get());
    }
}
