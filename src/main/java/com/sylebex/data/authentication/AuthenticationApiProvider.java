/*
 * Supplies an AuthenticationApi by calling createAuthenticationApi on AuthenticationApiFactory
 * with a Retrofit taken from the provider. Here AuthenticationApiFactory is the module, and this
 * class is the Dagger Factory around it. The static provideApi can also be called directly with a
 * module and a Retrofit.
 */
package com.sylebex.data.authentication;

import com.sylebex.data.authentication.network.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationApiProvider implements Factory<AuthenticationApi> {
    private final AuthenticationApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    public AuthenticationApiProvider(AuthenticationApiFactory module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthenticationApi get() {
        return provideApi(module, retrofitProvider.get());
    }


    public static AuthenticationApiProvider create(AuthenticationApiFactory module, Provider<Retrofit> retrofitProvider) {
        return new AuthenticationApiProvider(module, retrofitProvider);
    }

    public static AuthenticationApi provideApi(AuthenticationApiFactory module, Retrofit retrofit) {
        // A null result from the module raises a NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.createAuthenticationApi(retrofit));
    }
}
