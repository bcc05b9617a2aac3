/*
 * Produces a ResponseStatusApi by letting a ResponseStatusApiProvider build it from Retrofit. The
 * provider module is stored once, while Retrofit is resolved through its Provider; get forwards to
 * provide, and the static two-argument create overload does the build and null check.
 */
package com.sylebex.data.responsestatuses;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResponseStatusApiFactory implements Factory {

    /**
     * Kept as an instance, not a Provider, so all provide calls use this module.
     */
    private final ResponseStatusApiProvider module;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ResponseStatusApiFactory(ResponseStatusApiProvider responseStatusApiProvider,
            Provider<Retrofit> retrofitProvider) {
        module = responseStatusApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Retrofit is fetched on each call, and the API built from it passes through Preconditions.checkNotNullFromProvides.
     */
    public ResponseStatusApi provide() {
        return create(module, retrofitProvider.get());
    }

    public static ResponseStatusApiFactory create(ResponseStatusApiProvider responseStatusApiProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ResponseStatusApiFactory(responseStatusApiProvider, retrofitProvider);
    }

    public static ResponseStatusApi create(ResponseStatusApiProvider responseStatusApiProvider,
            Retrofit retrofit) {
        // If createApi returns null, checkNotNullFromProvides throws NullPointerException instead
        // of returning it.
        return Preconditions.checkNotNullFromProvides(responseStatusApiProvider.createApi(retrofit));
    }
}
