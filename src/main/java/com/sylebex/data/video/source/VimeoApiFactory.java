/*
 * Yields a VimeoApi by handing a Retrofit to the held VideoApiFactory's createVimeoApi, sharing
 * that module type with LiveVideoApiFactory. get resolves the Retrofit on each call and routes
 * through the static provide.
 */
package com.sylebex.data.video.source;

import com.sylebex.data.video.network.vimeo.VimeoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VimeoApiFactory implements Factory<VimeoApi> {
    private final VideoApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Neither argument is resolved or null-checked at construction. A null module fails only on
     * the first get.
     */
    public VimeoApiFactory(VideoApiFactory videoApiFactory, Provider<Retrofit> retrofitProvider) {
        this.module = videoApiFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VimeoApi get() {
        // The Retrofit is requested again on every call. The module instance never changes.
        return provide(this.module, this.retrofitProvider.get());
    }

    public static VimeoApiFactory create(VideoApiFactory videoApiFactory, Provider<Retrofit> retrofitProvider) {
        return new VimeoApiFactory(videoApiFactory, retrofitProvider);
    }

    /**
     * Can be called directly with a ready Retrofit. A null from createVimeoApi becomes a
     * NullPointerException here.
     */
    public static VimeoApi provide(VideoApiFactory videoApiFactory, Retrofit retrofit) {
        //noinspection ConstantConditions
        return Preconditions.checkNotNull(videoApiFactory.createVimeoApi(retrofit));
    }
}
