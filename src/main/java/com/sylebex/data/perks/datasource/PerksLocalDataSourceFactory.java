/*
 * Builds a RealmPerksDataSource from a RealmConfiguration: provide pulls the configuration from
 * its Provider and calls the static create overload, so each call yields a new data source.
 */
package com.sylebex.data.perks.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PerksLocalDataSourceFactory implements Factory {
    private final Provider<RealmConfiguration> realmProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PerksLocalDataSourceFactory(Provider<RealmConfiguration> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public RealmPerksDataSource provide() {
        // Resolves to the RealmConfiguration overload of create, not the factory-building one,
        // because the argument is a configuration rather than a Provider.
        return create(realmProvider.get());
    }

    public static PerksLocalDataSourceFactory create(Provider<RealmConfiguration> realmProvider) {
        return new PerksLocalDataSourceFactory(realmProvider);
    }

    public static RealmPerksDataSource create(RealmConfiguration realm) {
        return new RealmPerksDataSource(realm);
    }
}
