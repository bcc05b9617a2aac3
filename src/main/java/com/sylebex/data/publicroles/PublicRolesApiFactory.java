/*
 * Produces a PublicRolesApi by asking a PublicRolesApiProvider to build it from Retrofit. provide
 * reads Retrofit from its Provider each time and delegates to the static create overload, which
 * also applies the null check; the module itself is fixed at construction.
 */
package com.sylebex.data.publicroles;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicRolesApiFactory implements Factory {
    /**
     * Stored directly, so the same provider object serves every call.
     */
    private final PublicRolesApiProvider module;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PublicRolesApiFactory(PublicRolesApiProvider publicRolesApiProvider, Provider<Retrofit> retrofitProvider) {
        module = publicRolesApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public PublicRolesApi provide() {
        return create(module, retrofitProvider.get());
    }

    public static PublicRolesApiFactory create(PublicRolesApiProvider publicRolesApiProvider,
            Provider<Retrofit> retrofitProvider) {
        return new PublicRolesApiFactory(publicRolesApiProvider, retrofitProvider);
    }

    /**
     * The result of createApi passes through Preconditions.checkNotNullFromProvides. This overload lets callers build the
     * API without creating a factory.
     */
    public static PublicRolesApi create(PublicRolesApiProvider publicRolesApiProvider,
            Retrofit retrofit) {
        // A null from createApi makes checkNotNullFromProvides throw NullPointerException, so
        // callers do not receive a null API.
        return Preconditions.checkNotNullFromProvides(publicRolesApiProvider.createApi(retrofit));
    }
}
