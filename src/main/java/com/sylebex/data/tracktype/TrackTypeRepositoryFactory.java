/*
 * Combines a TrackTypeApi and a RealmConfiguration into a TrackTypeFactory. get resolves both
 * through their providers and forwards them to the static provide, which calls the constructor
 * with no null check.
 */
package com.sylebex.data.tracktype;

import com.sylebex.data.tracktype.network.TrackTypeApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Supplies a TrackTypeFactory from a track type API and a RealmConfiguration, both obtained through
 * providers.
 */
public final class TrackTypeRepositoryFactory implements Factory<TrackTypeFactory> {
    private final Provider<TrackTypeApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;

    public TrackTypeRepositoryFactory(Provider<TrackTypeApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public TrackTypeFactory get() {
        // The API provider is read before the Realm provider, and both are read on every call
        // rather than once at construction.
        return provide(this.apiProvider.get(), this.realmProvider.get());
    }

    public static TrackTypeRepositoryFactory create(Provider<TrackTypeApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        return new TrackTypeRepositoryFactory(apiProvider, realmProvider);
    }

    public static TrackTypeFactory provide(TrackTypeApi trackTypeApi, RealmConfiguration realm) {
        // Returns a new TrackTypeFactory on each call, and nothing is cached between calls.
        return new TrackTypeFactory(trackTypeApi, realm);
    }
}
