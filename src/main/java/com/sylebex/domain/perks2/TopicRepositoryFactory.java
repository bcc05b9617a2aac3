/*
 * Dagger factory in the perks chain: the RefreshPerksUseCase it builds is the input that
 * TopicUseCaseFactory wraps in a RefreshPerksAction. get() resolves the PerksProvider and
 * delegates to newInstance.
 */
package com.sylebex.domain.perks2;

import com.sylebex.domain.perks.PerksProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RefreshPerksUseCase from a PerksProvider. PerksListRefresherFactory takes the same dependency but
 * builds a PerksListRefresher instead.
 */
public final class TopicRepositoryFactory implements Factory<RefreshPerksUseCase> {
    private final Provider<PerksProvider> perksProvider;

    public TopicRepositoryFactory(Provider<PerksProvider> perksProvider) {
        this.perksProvider = perksProvider;
    }

    @Override
    public RefreshPerksUseCase get() {
        return newInstance(perksProvider.get());
    }

    public static TopicRepositoryFactory create(Provider<PerksProvider> perksProvider) {
        return new TopicRepositoryFactory(perksProvider);
    }

    /**
     * Static construction path for callers that already hold a PerksProvider.
     */
    public static RefreshPerksUseCase newInstance(PerksProvider perksProvider) {
        return new RefreshPerksUseCase(perksProvider);
    }
}
