/*
 * Builds GetAppearances objects backed by an AppearanceRepository. The constructor only stores the
 * Provider, and get() resolves a repository from it and hands that to the static create overload
 * that constructs the use case.
 */
package com.sylebex.domain.appearance;

import com.sylebex.domain.appearance3.AppearanceRepository;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<GetAppearances> {
    private final javax.inject.Provider<AppearanceRepository> dataSourceProvider;

    public ConfigFactory(javax.inject.Provider<AppearanceRepository> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public GetAppearances get() {
        // A new GetAppearances is constructed on every call.
        return create(this.dataSourceProvider.get());
    }

    public static ConfigFactory create(javax.inject.Provider<AppearanceRepository> provider) {
        return new ConfigFactory(provider);
    }

    public static GetAppearances create(AppearanceRepository dataSource) {
        return new GetAppearances(dataSource);
    }
}
