/*
 * Builds an AuthenticationDataSourceFactory from the authentication API and a StringStoreContract
 * store. get() resolves both providers on each call, the API first, and passes the values to the
 * static create.
 */
package com.sylebex.data.authentication;

import com.sylebex.data.authentication.network.AuthenticationApi;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryFactory implements Factory<AuthenticationDataSourceFactory> {
    private final Provider<AuthenticationApi> apiProvider;
    /**
     * Supplies the StringStoreContract, which the data source factory receives as its second
     * constructor argument.
     */
    private final Provider<StringStoreContract> domainProvider;

    public AuthenticationRepositoryFactory(Provider<AuthenticationApi> apiProvider, Provider<StringStoreContract> domainProvider) {
        this.apiProvider = apiProvider;
        this.domainProvider = domainProvider;
    }

    @Override
    public AuthenticationDataSourceFactory get() {
        return create(apiProvider.get(), domainProvider.get());
    }

    public static AuthenticationRepositoryFactory create(Provider<AuthenticationApi> apiProvider, Provider<StringStoreContract> domainProvider) {
        return new AuthenticationRepositoryFactory(apiProvider, domainProvider);
    }

    /**
     * This overload takes values that are already resolved and returns a new data source factory
     * on each call, while the provider-taking create returns the factory itself.
     */
    public static AuthenticationDataSourceFactory create(AuthenticationApi api, StringStoreContract domainProvider) {
        return new AuthenticationDataSourceFactory(api, domainProvider);
    }
}
