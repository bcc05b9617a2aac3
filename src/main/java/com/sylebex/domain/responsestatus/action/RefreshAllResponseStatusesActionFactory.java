/*
 * Builds RefreshAllResponseStatusesAction around a RefreshAllResponseStatusesUseCase, the type
 * RefreshAllResponseStatusesUseCaseFactory produces from a ResponseStatusesProvider. get() obtains
 * the use case from the stored Provider and passes it to the static create overload, so the action
 * depends on the use case rather than on the status source itself.
 */
package com.sylebex.domain.responsestatus.action;

import com.sylebex.domain.responsestatuses.usecase.RefreshAllResponseStatusesUseCase;
import com.sylebex.domain.responsestatuses.job.RefreshAllResponseStatusesAction;
import dagger.internal.Factory;

public final class RefreshAllResponseStatusesActionFactory implements Factory<RefreshAllResponseStatusesAction> {
    private final javax.inject.Provider<RefreshAllResponseStatusesUseCase> refreshUseCaseProvider;

    public RefreshAllResponseStatusesActionFactory(javax.inject.Provider<RefreshAllResponseStatusesUseCase> provider) {
        this.refreshUseCaseProvider = provider;
    }

    @Override
    public RefreshAllResponseStatusesAction get() {
        // Every call yields a new action object wrapping whatever use case the Provider returns.
        return create(this.refreshUseCaseProvider.get());
    }

    public static RefreshAllResponseStatusesActionFactory create(javax.inject.Provider<RefreshAllResponseStatusesUseCase> provider) {
        return new RefreshAllResponseStatusesActionFactory(provider);
    }

    public static RefreshAllResponseStatusesAction create(RefreshAllResponseStatusesUseCase refreshUseCase) {
        return new RefreshAllResponseStatusesAction(refreshUseCase);
    }
}
