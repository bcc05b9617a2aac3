/*
 * Wraps the injected SettingsApi in a new SettingsApiDataSource each time get() is called. The API
 * itself is resolved through its Provider only at that point.
 */
package com.sylebex.data.settings.factory;

import com.sylebex.data.settings.network.SettingsApi;

import dagger.internal.Factory;

public final class SettingsDataSourceFactory implements Factory<SettingsApiDataSource> {
    private final javax.inject.Provider<SettingsApi> dataSource;

    public SettingsDataSourceFactory(javax.inject.Provider<SettingsApi> settingsApiProvider) {
        this.dataSource = settingsApiProvider;
    }

    @Override
    public SettingsApiDataSource get() {
        return SettingsDataSourceFactory.provideSettingsDataSource(this.dataSource.get());
    }

    public static SettingsDataSourceFactory create(javax.inject.Provider<SettingsApi> settingsApiProvider) {
        return new SettingsDataSourceFactory(settingsApiProvider);
    }

    /**
     * Static entry point usable without a factory instance. It does no null check on settingsApi
     * before construction.
     */
    public static SettingsApiDataSource provideSettingsDataSource(SettingsApi settingsApi) {
        return new SettingsApiDataSource(settingsApi);
    }
}
