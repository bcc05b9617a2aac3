package com.sylebex.data.publicroles;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import dagger.internal.Factory;

import io.realm.ab;

import javax.inject.Provider;

/**
 * Despite its name, this produces a PublicRolesSourceFactory; PublicRolesStoreFactory is the one
 * that yields PublicRolesRepository.
 */
public final class PublicRolesRepositoryFactory implements Factory {
    private final Provider<PublicRolesApi> apiProvider;

    private final Provider<ab> realmProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PublicRolesRepositoryFactory(Provider<PublicRolesApi> apiProvider,
            Provider<ab> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    /**
     * Both providers are read per call, so each source factory gets fresh lookups.
     */
    public PublicRolesSourceFactory provide() {
        return create(apiProvider.get(), realmProvider.get());
    }

    public static PublicRolesRepositoryFactory create(Provider<PublicRolesApi> apiProvider,
            Provider<ab> realmProvider) {
        return new PublicRolesRepositoryFactory(apiProvider, realmProvider);
    }

    public static PublicRolesSourceFactory create(PublicRolesApi publicRolesApi, ab realm) {
        return new PublicRolesSourceFactory(publicRolesApi, realm);
    }
}
