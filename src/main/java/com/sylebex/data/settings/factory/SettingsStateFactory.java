/*
 * Builds SettingsPreferenceDataSource over a cache store whose values are Optional<Settings>. The
 * store is resolved from its Provider on each get() call, and each call returns a new data source.
 */
package com.sylebex.data.settings.factory;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.settings.Settings;

import dagger.internal.Factory;

public final class SettingsStateFactory implements Factory<SettingsPreferenceDataSource> {
    /**
     * The generic type must match the CacheStore<Optional<Settings>> binding exactly. A CacheStore
     * of plain Settings would not satisfy it.
     */
    private final javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Optional<Settings>>> state;

    public SettingsStateFactory(javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Optional<Settings>>> cacheStoreProvider) {
        this.state = cacheStoreProvider;
    }

    @Override
    public SettingsPreferenceDataSource get() {
        return SettingsStateFactory.provideSettingsPreferenceDataSource(this.state.get());
    }

    public static SettingsStateFactory create(javax.inject.Provider<com.sylebex.domain.cache2.CacheStore<Optional<Settings>>> cacheStoreProvider) {
        return new SettingsStateFactory(cacheStoreProvider);
    }

    public static SettingsPreferenceDataSource provideSettingsPreferenceDataSource(com.sylebex.domain.cache2.CacheStore<Optional<Settings>> cacheStore) {
        return new SettingsPreferenceDataSource(cacheStore);
    }
}
