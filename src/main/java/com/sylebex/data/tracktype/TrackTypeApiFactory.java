/*
 * Yields a TrackTypeApi by passing a Retrofit to the held TrackTypeApiProvider's createApi. get
 * resolves the Retrofit and routes through the static provide, which can also be called directly
 * with a ready Retrofit.
 */
package com.sylebex.data.tracktype;

import com.sylebex.data.tracktype.network.TrackTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the track type API through a module instance shared by every call, with only the Retrofit
 * looked up per call.
 */
public final class TrackTypeApiFactory implements Factory<TrackTypeApi> {
    private final TrackTypeApiProvider module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Neither argument is checked here. A null module surfaces only on the first get, as a
     * NullPointerException from provide.
     */
    public TrackTypeApiFactory(TrackTypeApiProvider trackTypeApiProvider, Provider<Retrofit> retrofitProvider) {
        this.module = trackTypeApiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TrackTypeApi get() {
        return provide(this.module, this.retrofitProvider.get());
    }

    public static TrackTypeApiFactory create(TrackTypeApiProvider trackTypeApiProvider, Provider<Retrofit> retrofitProvider) {
        return new TrackTypeApiFactory(trackTypeApiProvider, retrofitProvider);
    }

    public static TrackTypeApi provide(TrackTypeApiProvider trackTypeApiProvider, Retrofit retrofit) {
        // A null from createApi becomes a NullPointerException here rather than a null
        // TrackTypeApi reaching callers.
        return Preconditions.checkNotNull(trackTypeApiProvider.createApi(retrofit));
    }
}
