/*
 * Builds RefreshAllResponseStatusesUseCase from a ResponseStatusesProvider, and
 * RefreshAllResponseStatusesActionFactory wraps the resulting use case in an action. Although this
 * factory sits in the responsestatus package, both types it works with are imported from
 * responsestatuses packages.
 */
package com.sylebex.domain.responsestatus.usecase;

import com.sylebex.domain.responsestatuses.ResponseStatusesProvider;
import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase;
import dagger.internal.Factory;

public final class RefreshAllResponseStatusesUseCaseFactory implements Factory<RefreshAllResponseStatusesUseCase> {
    private final javax.inject.Provider<ResponseStatusesProvider> responseStatusesProvider;

    public RefreshAllResponseStatusesUseCaseFactory(javax.inject.Provider<ResponseStatusesProvider> provider) {
        this.responseStatusesProvider = provider;
    }

    @Override
    public RefreshAllResponseStatusesUseCase get() {
        // Resolves the status source through the Provider and constructs a new use case on every
        // call.
        return create(this.responseStatusesProvider.get());
    }

    public static RefreshAllResponseStatusesUseCaseFactory create(javax.inject.Provider<ResponseStatusesProvider> provider) {
        return new RefreshAllResponseStatusesUseCaseFactory(provider);
    }

    public static RefreshAllResponseStatusesUseCase create(ResponseStatusesProvider responseStatusesProvider) {
        return new RefreshAllResponseStatusesUseCase(responseStatusesProvider);
    }
}
