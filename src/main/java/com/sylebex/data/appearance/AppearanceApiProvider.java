/*
 * Dagger factory that produces an AppearanceApi by asking a module object to build it from a
 * Retrofit instance. get pulls a Retrofit from the injected provider on each call and passes it
 * with the module to provideApi, so every call yields whatever the module returns for that
 * Retrofit. provideApi can also be used directly by code that already holds both objects.
 */
package com.sylebex.data.appearance;

import com.sylebex.data.appearance.network.AppearanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppearanceApiProvider implements Factory<AppearanceApi> {
    private final AppearanceApiFactory module;
    private final Provider<Retrofit> retrofit;

    public AppearanceApiProvider(AppearanceApiFactory module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static AppearanceApiProvider create(AppearanceApiFactory module, Provider<Retrofit> retrofit) {
        return new AppearanceApiProvider(module, retrofit);
    }

    public static AppearanceApi provideApi(AppearanceApiFactory module, Retrofit retrofit) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.createAppearanceApi(retrofit));
    }

    @Override
    public AppearanceApi get() {
        return provideApi(module, retrofit.get());
    }
}
