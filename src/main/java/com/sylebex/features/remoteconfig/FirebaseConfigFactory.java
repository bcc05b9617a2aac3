/*
 * Dagger factory producing a RemoteConfigFetcher around a FirebaseRemoteConfig; get() resolves the
 * config from the provider on each call and builds a new fetcher.
 */
package com.sylebex.features.remoteconfig;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseConfigFactory implements Factory<RemoteConfigFetcher> {
    private final Provider<FirebaseRemoteConfig> provider;

    public FirebaseConfigFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.provider = remoteConfigProvider;
    }

    public static FirebaseConfigFactory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new FirebaseConfigFactory(remoteConfigProvider);
    }

    /**
     * Overloads create by argument type: given a FirebaseRemoteConfig rather than a Provider, it
     * returns the fetcher itself, not a factory.
     */
    public static RemoteConfigFetcher create(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigFetcher(remoteConfig);
    }

    @Override
    public RemoteConfigFetcher get() {
        return create(this.provider.get());
    }
}
