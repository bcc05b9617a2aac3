package com.sylebex.features.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RemoteConfigFetcher; nothing is cached in this factory.
 */
public final class FirebaseConfigFactory implements Factory<RemoteConfigFetcher> {
    private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> provider;

    public FirebaseConfigFactory(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
        this.provider = remoteConfigProvider;
    }

    public static FirebaseConfigFactory create(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
        return new FirebaseConfigFactory(remoteConfigProvider);
    }

    /**
     * Shares its name with the provider-taking create and differs only by parameter type; this
     * overload returns the fetcher itself.
     */
    public static RemoteConfigFetcher create(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigFetcher(remoteConfig);
    }

    @Override
    public RemoteConfigFetcher get() {
        return create(this.provider.get());
    }
}
