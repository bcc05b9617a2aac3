/*
 * Creates a RoleIdsConverter around the Gson instance the graph supplies, resolving Gson only when
 * get() runs.
 */
package com.sylebex.data.settings.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class RoleIdsConverterFactory implements Factory<RoleIdsConverter> {
    private final javax.inject.Provider<Gson> gson;

    public RoleIdsConverterFactory(javax.inject.Provider<Gson> gsonProvider) {
        this.gson = gsonProvider;
    }

    @Override
    public RoleIdsConverter get() {
        return RoleIdsConverterFactory.provideSettingsStore(this.gson.get());
    }

    public static RoleIdsConverterFactory create(javax.inject.Provider<Gson> gsonProvider) {
        return new RoleIdsConverterFactory(gsonProvider);
    }

    /**
     * Returns a new converter on each call, and the Gson passed in goes straight to its
     * constructor.
     */
    public static RoleIdsConverter provideSettingsStore(Gson gson) {
        return new RoleIdsConverter(gson);
    }
}
