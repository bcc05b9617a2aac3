package com.sylebex.data.job;

import com.sylebex.core.models.factory.Factory;

import io.realm.ab;

import javax.inject.Provider;

public final class RealmSourceFactory implements Factory<RealmJobDataSourceFactory> {
    private final Provider<ab> realm;

    public RealmSourceFactory(Provider<ab> realm) {
        this.realm = realm;
    }

    public static RealmSourceFactory create(Provider<ab> realm) {
        return new RealmSourceFactory(realm);
    }

    public static RealmJobDataSourceFactory newSource(ab realm) {
        return new RealmJobDataSourceFactory(realm);
    }

    @Override
    public RealmJobDataSourceFactory get() {
        // The provider is resolved on each call, and every result is a new
        // RealmJobDataSourceFactory.
        return newSource(this.realm.get());
    }
}
