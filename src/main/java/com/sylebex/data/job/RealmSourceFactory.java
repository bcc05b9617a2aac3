/*
 * Dagger factory producing a RealmJobDataSourceFactory from a RealmConfiguration. Each get call
 * fetches the configuration from the provider and builds a new source factory through newSource,
 * which callers may also invoke with a configuration they already have.
 */
package com.sylebex.data.job;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmSourceFactory implements Factory<RealmJobDataSourceFactory> {
    private final Provider<RealmConfiguration> realm;

    public RealmSourceFactory(Provider<RealmConfiguration> realm) {
        this.realm = realm;
    }

    public static RealmSourceFactory create(Provider<RealmConfiguration> realm) {
        return new RealmSourceFactory(realm);
    }

    public static RealmJobDataSourceFactory newSource(RealmConfiguration realm) {
        return new RealmJobDataSourceFactory(realm);
    }

    @Override
    public RealmJobDataSourceFactory get() {
        return newSource(this.realm.get());
    }
}
