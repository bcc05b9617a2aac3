package com.sylebex.data.settings.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Builds a new RoleIdsConverter around the injected Gson on every get(). Gson is fetched from its
 * provider only at that moment.
 */
public final class SettingsStoreFactory implements Factory<RoleIdsConverter> {
    private final javax.inject.Provider<Gson> gson;

    public SettingsStoreFactory(javax.inject.Provider<Gson> gsonProvider) {
        this.gson = gsonProvider;
    }

    @Override
    public RoleIdsConverter get() {
        return SettingsStoreFactory.provideSettingsStore(this.gson.get());
    }

    public static SettingsStoreFactory create(javax.inject.Provider<Gson> gsonProvider) {
        return new SettingsStoreFactory(gsonProvider);
    }

    public static RoleIdsConverter provideSettingsStore(Gson gson) {
        return new RoleIdsConverter(gson);
    }
}
