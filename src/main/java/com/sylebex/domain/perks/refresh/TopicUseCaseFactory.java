/*
 * Dagger factory that builds a RefreshPerksAction around a RefreshPerksUseCase, the type
 * TopicRepositoryFactory produces. get() resolves the use case and passes it to newInstance.
 */
package com.sylebex.domain.perks.refresh;

import com.sylebex.domain.perks2.RefreshPerksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicUseCaseFactory implements Factory<RefreshPerksAction> {
    private final Provider<RefreshPerksUseCase> useCaseProvider;

    public TopicUseCaseFactory(Provider<RefreshPerksUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public RefreshPerksAction get() {
        // A new action on each call; whether the use case is shared depends on its provider.
        return newInstance(useCaseProvider.get());
    }

    public static TopicUseCaseFactory create(Provider<RefreshPerksUseCase> useCaseProvider) {
        return new TopicUseCaseFactory(useCaseProvider);
    }

    public static RefreshPerksAction newInstance(RefreshPerksUseCase useCase) {
        return new RefreshPerksAction(useCase);
    }
}
