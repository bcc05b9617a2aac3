/*
 * Builds an AuthenticationRepositoryImpl over a data source factory typed by the authentication
 * remote and local data sources. get() resolves the source factory from its provider on every call
 * and passes it to the static create, which constructs a new repository each time.
 */
package com.sylebex.data.authentication;

import com.sylebex.data.authentication.datasource.AuthenticationLocalDataSource;
import com.sylebex.data.authentication.datasource.AuthenticationRemoteDataSource;
import com.sylebex.data.base.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationUseCaseFactory implements Factory<AuthenticationRepositoryImpl> {

    /**
     * These type arguments must match the ones AuthenticationRepositoryImpl's constructor accepts,
     * with the remote source first, or the call in create stops compiling.
     */
    private final Provider<DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource>> sourceProvider;

    public AuthenticationUseCaseFactory(Provider<DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public AuthenticationRepositoryImpl get() {
        return create(sourceProvider.get());
    }

    public static AuthenticationUseCaseFactory create(Provider<DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource>> sourceProvider) {
        return new AuthenticationUseCaseFactory(sourceProvider);
    }

    /**
     * Callers who already hold a resolved DataSourceFactory can use this directly, without going
     * through a provider.
     */
    public static AuthenticationRepositoryImpl create(DataSourceFactory<AuthenticationRemoteDataSource, AuthenticationLocalDataSource> sourceProvider) {
        return new AuthenticationRepositoryImpl(sourceProvider);
    }
}
