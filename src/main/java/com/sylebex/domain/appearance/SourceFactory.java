/*
 * Builds AppearancesPager objects from the same AppearanceRepository type that ConfigFactory uses
 * for GetAppearances. get() pulls a repository from the stored Provider on each call and passes it
 * to the static create overload.
 */
package com.sylebex.domain.appearance;

import com.sylebex.domain.appearance3.AppearanceRepository;
import dagger.internal.Factory;

public final class SourceFactory implements Factory<AppearancesPager> {
    private final javax.inject.Provider<AppearanceRepository> dataSourceProvider;

    public SourceFactory(javax.inject.Provider<AppearanceRepository> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public AppearancesPager get() {
        // Each call constructs a new pager, so callers do not share one AppearancesPager through
        // this factory.
        return create(this.dataSourceProvider.get());
    }

    public static SourceFactory create(javax.inject.Provider<AppearanceRepository> provider) {
        return new SourceFactory(provider);
    }

    public static AppearancesPager create(AppearanceRepository dataSource) {
        return new AppearancesPager(dataSource);
    }
}
