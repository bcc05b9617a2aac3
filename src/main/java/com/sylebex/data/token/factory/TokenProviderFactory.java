/*
 * Produces AuthTokenRepository from an AuthDataSourceFactoryContract, resolving the contract
 * through its Provider on each get() call.
 */
package com.sylebex.data.token.factory;

import dagger.internal.Factory;

public final class TokenProviderFactory implements Factory<AuthTokenRepository> {
    /**
     * Typed to the contract rather than a concrete class, so the graph's binding decides which
     * implementation the repository wraps.
     */
    private final javax.inject.Provider<AuthDataSourceFactoryContract> tokenProvider;

    public TokenProviderFactory(javax.inject.Provider<AuthDataSourceFactoryContract> dataSourceFactoryProvider) {
        this.tokenProvider = dataSourceFactoryProvider;
    }

    @Override
    public AuthTokenRepository get() {
        return TokenProviderFactory.provideTokenProvider(this.tokenProvider.get());
    }

    public static TokenProviderFactory create(javax.inject.Provider<AuthDataSourceFactoryContract> dataSourceFactoryProvider) {
        return new TokenProviderFactory(dataSourceFactoryProvider);
    }

    public static AuthTokenRepository provideTokenProvider(AuthDataSourceFactoryContract dataSourceFactory) {
        // A new repository is built on every call, and the contract goes unchanged to its
        // constructor.
        return new AuthTokenRepository(dataSourceFactory);
    }
}
