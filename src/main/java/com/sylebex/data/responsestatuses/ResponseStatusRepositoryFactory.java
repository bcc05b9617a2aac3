/*
 * Builds a ResponseStatusSourceFactory from a ResponseStatusApi and a RealmConfiguration. Both
 * arrive through providers stored at construction; provide fetches each on every call and hands
 * them, API first, to the static create overload, which returns a new ResponseStatusSourceFactory.
 */
package com.sylebex.data.responsestatuses;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ResponseStatusRepositoryFactory implements Factory {

    private final Provider<ResponseStatusApi> apiProvider;

    private final Provider<RealmConfiguration> realmProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ResponseStatusRepositoryFactory(Provider<ResponseStatusApi> apiProvider,
            Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    /**
     * Both providers are read again on each call, so successive results may wrap different API or
     * configuration instances.
     */
    public ResponseStatusSourceFactory provide() {
        return create(apiProvider.get(), realmProvider.get());
    }

    public static ResponseStatusRepositoryFactory create(Provider<ResponseStatusApi> apiProvider,
            Provider<RealmConfiguration> realmProvider) {
        return new ResponseStatusRepositoryFactory(apiProvider, realmProvider);
    }

    /**
     * Usable without any factory instance when the API and configuration are already resolved.
     */
    public static ResponseStatusSourceFactory create(ResponseStatusApi responseStatusApi,
            RealmConfiguration realm) {
        return new ResponseStatusSourceFactory(responseStatusApi, realm);
    }
}
