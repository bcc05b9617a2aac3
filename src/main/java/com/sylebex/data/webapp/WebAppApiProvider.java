package com.sylebex.data.webapp;

import com.sylebex.data.webapp.network.WebAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the web app API through one module instance that is held for every call. Only the
 * Retrofit is requested per call.
 */
public final class WebAppApiProvider implements Factory<WebAppApi> {
    private final WebAppApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    public WebAppApiProvider(WebAppApiFactory webAppApiFactory, Provider<Retrofit> retrofitProvider) {
        this.module = webAppApiFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WebAppApi get() {
        return provide(this.module, this.retrofitProvider.get());
    }

    public static WebAppApiProvider create(WebAppApiFactory webAppApiFactory, Provider<Retrofit> retrofitProvider) {
        return new WebAppApiProvider(webAppApiFactory, retrofitProvider);
    }

    public static WebAppApi provide(WebAppApiFactory webAppApiFactory, Retrofit retrofit) {
        // A null from createWebAppApi becomes a NullPointerException here, so an absent API fails
        // at injection rather than on first login call.
        return Preconditions.checkNotNull(webAppApiFactory.createWebAppApi(retrofit));
    }
}
