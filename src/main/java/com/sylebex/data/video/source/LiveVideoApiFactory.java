/*
 * Yields a LiveVideoApi by passing a Retrofit to the held VideoApiFactory's createLiveVideoApi.
 * VimeoApiFactory in this package uses the same VideoApiFactory type for the Vimeo API, and the
 * static provide does the creation.
 */
package com.sylebex.data.video.source;

import com.sylebex.data.video.network.live.LiveVideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveVideoApiFactory implements Factory<LiveVideoApi> {
    private final VideoApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Neither argument is checked here. A null module fails only when get first calls provide.
     */
    public LiveVideoApiFactory(VideoApiFactory videoApiFactory, Provider<Retrofit> retrofitProvider) {
        this.module = videoApiFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LiveVideoApi get() {
        // Only the Retrofit is requested per call. The module instance stays fixed for this
        // factory's lifetime.
        return provide(this.module, this.retrofitProvider.get());
    }

    public static LiveVideoApiFactory create(VideoApiFactory videoApiFactory, Provider<Retrofit> retrofitProvider) {
        return new LiveVideoApiFactory(videoApiFactory, retrofitProvider);
    }

    /**
     * Throws a NullPointerException if createLiveVideoApi returns null, so no null LiveVideoApi
     * leaves this method. It can also be called directly with a Retrofit already in hand.
     */
    public static LiveVideoApi provide(VideoApiFactory videoApiFactory, Retrofit retrofit) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNull(videoApiFactory.createLiveVideoApi(retrofit));
    }
}
