/*
 * Builds a PublicRolesSourceFactory from a PublicRolesApi and a RealmConfiguration. provide
 * resolves both providers, API first, and passes them to the static create overload; each call
 * constructs a new instance from freshly fetched dependencies.
 */
package com.sylebex.data.publicroles;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PublicRolesRepositoryFactory implements Factory {
    private final Provider<PublicRolesApi> apiProvider;

    private final Provider<RealmConfiguration> realmProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PublicRolesRepositoryFactory(Provider<PublicRolesApi> apiProvider,
            Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    public PublicRolesSourceFactory provide() {
        return create(apiProvider.get(), realmProvider.get());
    }

    public static PublicRolesRepositoryFactory create(Provider<PublicRolesApi> apiProvider,
            Provider<RealmConfiguration> realmProvider) {
        return new PublicRolesRepositoryFactory(apiProvider, realmProvider);
    }

    /**
     * Direct overload for callers that already hold the API and Realm configuration; it skips the
     * providers entirely.
     */
    public static PublicRolesSourceFactory create(PublicRolesApi publicRolesApi, RealmConfiguration realm) {
        return new PublicRolesSourceFactory(publicRolesApi, realm);
    }
}
