/*
 * Builds the MeApi by giving a Retrofit to the held UserApiProvider's createApi. get resolves the
 * Retrofit, and the static provide does the creation, so it can also be called with a Retrofit
 * already in hand.
 */
package com.sylebex.data.user;

import com.sylebex.data.user.network.MeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the MeApi through one module instance held for every call. Only the Retrofit is requested
 * per call.
 */
public final class MeApiFactory implements Factory<MeApi> {
    private final UserApiProvider module;
    private final Provider<Retrofit> retrofitProvider;

    public MeApiFactory(UserApiProvider userApiProvider, Provider<Retrofit> retrofitProvider) {
        this.module = userApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MeApi get() {
        return provide(this.module, this.retrofitProvider.get());
    }

    public static MeApiFactory create(UserApiProvider userApiProvider, Provider<Retrofit> retrofitProvider) {
        return new MeApiFactory(userApiProvider, retrofitProvider);
    }

    public static MeApi provide(UserApiProvider userApiProvider, Retrofit retrofit) {
        // checkNotNull makes a null from createApi fail here with a NullPointerException instead
        // of surfacing later in a caller.
        return Preconditions.checkNotNull(userApiProvider.createApi(retrofit));
    }
}
