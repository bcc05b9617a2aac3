/*
 * Dagger factory at the top of the refresh chain. It combines a SyncRequestsUseCase, which
 * ScanRepositoryFactory builds, a SyncAppearanceRequestsInteractor and a RefreshScansUseCase,
 * which ScanApiFactory builds, into one RefreshAllUseCase. get() passes the three resolved values
 * to newInstance in constructor order.
 */
package com.sylebex.domain.refresh.all;

import com.sylebex.domain.appearance.sync.SyncAppearanceRequestsInteractor;
import com.sylebex.domain.contacts.request.sync.SyncRequestsUseCase;
import com.sylebex.domain.contacts.scan.RefreshScansUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RefreshAllUseCase from three providers. Every get() call resolves all three again, so each
 * call yields a new use case unless a provider caches its own instance.
 */
public final class ScanUseCaseFactory implements Factory<RefreshAllUseCase> {
    private final Provider<SyncRequestsUseCase> sourceProvider;
    /**
     * Supplies the SyncAppearanceRequestsInteractor, the second argument.
     */
    private final Provider<SyncAppearanceRequestsInteractor> mapperProvider;
    /**
     * Supplies the RefreshScansUseCase, the third argument.
     */
    private final Provider<RefreshScansUseCase> apiProvider;

    public ScanUseCaseFactory(Provider<SyncRequestsUseCase> sourceProvider, Provider<SyncAppearanceRequestsInteractor> mapperProvider, Provider<RefreshScansUseCase> apiProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RefreshAllUseCase get() {
        // Providers are resolved left to right, requests, then appearance interactor, then scans,
        // matching the parameter order of newInstance; since the three types differ, swapping two
        // arguments would not compile.
        return newInstance(sourceProvider.get(), mapperProvider.get(), apiProvider.get());
    }

    public static ScanUseCaseFactory create(Provider<SyncRequestsUseCase> sourceProvider, Provider<SyncAppearanceRequestsInteractor> mapperProvider, Provider<RefreshScansUseCase> apiProvider) {
        return new ScanUseCaseFactory(sourceProvider, mapperProvider, apiProvider);
    }

    public static RefreshAllUseCase newInstance(SyncRequestsUseCase service, SyncAppearanceRequestsInteractor mapper2, RefreshScansUseCase api) {
        // A plain constructor call for callers that already hold all three dependencies.
        return new RefreshAllUseCase(service, mapper2, api);
    }
}
