package com.sylebex.domain.perks2;

import com.sylebex.domain.perks.PerksProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PerksListRefresher from a PerksProvider, resolving it again on each get().
 */
public final class TopicApiFactory implements Factory<PerksListRefresher> {
    private final Provider<PerksProvider> perksProvider;

    public TopicApiFactory(Provider<PerksProvider> perksProvider) {
        this.perksProvider = perksProvider;
    }

    @Override
    public PerksListRefresher get() {
        return newInstance(perksProvider.get());
    }

    public static TopicApiFactory create(Provider<PerksProvider> perksProvider) {
        return new TopicApiFactory(perksProvider);
    }

    public static PerksListRefresher newInstance(PerksProvider perksProvider) {
        return new PerksListRefresher(perksProvider);
    }
}
