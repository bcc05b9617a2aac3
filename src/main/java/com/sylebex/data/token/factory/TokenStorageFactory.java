/*
 * Creates AuthDataSourceFactory over a CacheStore of String values, resolving the store from its
 * Provider on each get() call.
 */
package com.sylebex.data.token.factory;

import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;

public final class TokenStorageFactory implements Factory<AuthDataSourceFactory> {
    private final javax.inject.Provider<CacheStore<String>> tokenSupplier;

    public TokenStorageFactory(javax.inject.Provider<CacheStore<String>> cacheStoreProvider) {
        this.tokenSupplier = cacheStoreProvider;
    }

    @Override
    public AuthDataSourceFactory get() {
        return TokenStorageFactory.createAuthDataSourceFactory(this.tokenSupplier.get());
    }

    public static TokenStorageFactory create(javax.inject.Provider<CacheStore<String>> cacheStoreProvider) {
        return new TokenStorageFactory(cacheStoreProvider);
    }

    /**
     * Returns a new AuthDataSourceFactory on each call, and the store passes unchanged to its
     * constructor.
     */
    public static AuthDataSourceFactory createAuthDataSourceFactory(CacheStore<String> cacheStore) {
        return new AuthDataSourceFactory(cacheStore);
    }
}
