/*
 * Builds TrackTypeStore from a TrackTypeProviderContract supplied through a Provider. get()
 * resolves the contract on each call and hands it to the static create overload, which constructs
 * a new store.
 */
package com.sylebex.domain.tracktype.impl;

import com.sylebex.domain.tracktype.TrackTypeProviderContract;
import dagger.internal.Factory;

public final class TrackTypeStoreFactory implements Factory<TrackTypeStore> {
    private final javax.inject.Provider<TrackTypeProviderContract> trackTypeProvider;

    public TrackTypeStoreFactory(javax.inject.Provider<TrackTypeProviderContract> provider) {
        this.trackTypeProvider = provider;
    }

    @Override
    public TrackTypeStore get() {
        return create(this.trackTypeProvider.get());
    }

    /**
     * Only wraps the Provider in a factory; no contract is resolved until get() runs.
     */
    public static TrackTypeStoreFactory create(javax.inject.Provider<TrackTypeProviderContract> provider) {
        return new TrackTypeStoreFactory(provider);
    }

    public static TrackTypeStore create(TrackTypeProviderContract trackTypeProvider) {
        return new TrackTypeStore(trackTypeProvider);
    }
}
