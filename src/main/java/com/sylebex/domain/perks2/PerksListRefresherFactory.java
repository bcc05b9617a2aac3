/*
 * get() reads the stored provider and passes the PerksProvider to the static newInstance, which
 * wraps it in a new PerksListRefresher. create is a static route to the constructor. Nothing is
 * kept between calls, so two get() calls return two distinct refreshers.
 */
package com.sylebex.domain.perks2;

import com.sylebex.domain.perks.PerksProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PerksListRefresher from a PerksProvider, resolving it again on each get().
 */
public final class PerksListRefresherFactory implements Factory<PerksListRefresher> {
    private final Provider<PerksProvider> perksProvider;

    public PerksListRefresherFactory(Provider<PerksProvider> perksProvider) {
        this.perksProvider = perksProvider;
    }

    @Override
    public PerksListRefresher get() {
        return newInstance(perksProvider.get());
    }

    public static PerksListRefresherFactory create(Provider<PerksProvider> perksProvider) {
        return new PerksListRefresherFactory(perksProvider);
    }

    public static PerksListRefresher newInstance(PerksProvider perksProvider) {
        return new PerksListRefresher(perksProvider);
    }
}
