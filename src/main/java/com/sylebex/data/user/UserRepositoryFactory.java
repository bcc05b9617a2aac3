/*
 * Combines the MeApi and a RealmConfiguration into a UserFactory. get reads both providers, the
 * API first, and passes the results to the static provide.
 */
package com.sylebex.data.user;

import com.sylebex.data.user.network.MeApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Supplies a UserFactory from the MeApi and a RealmConfiguration, both obtained through providers.
 */
public final class UserRepositoryFactory implements Factory<UserFactory> {
    private final Provider<MeApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;

    public UserRepositoryFactory(Provider<MeApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public UserFactory get() {
        // Both providers are read on each call and never at construction, so building this factory
        // does not require either dependency.
        return provide(this.apiProvider.get(), this.realmProvider.get());
    }

    public static UserRepositoryFactory create(Provider<MeApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        return new UserRepositoryFactory(apiProvider, realmProvider);
    }

    public static UserFactory provide(MeApi meApi, RealmConfiguration realm) {
        // Calls the UserFactory constructor directly, with no null check on either argument, and
        // builds a new one per call.
        return new UserFactory(meApi, realm);
    }
}
