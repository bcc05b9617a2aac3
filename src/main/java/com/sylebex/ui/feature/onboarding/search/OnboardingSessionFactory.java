/*
 * Gives Dagger a factory for CountrySearchTransformer. Each get() runs through createSession,
 * which asks the provider for a CountryProviderContract and builds a new transformer around it
 * through newInstance. Despite its name, the sessionService field holds a provider of
 * CountryProviderContract.
 */
package com.sylebex.ui.feature.onboarding.search;

import com.sylebex.domain.country.CountryProviderContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingSessionFactory implements Factory<CountrySearchTransformer> {
    private final Provider<CountryProviderContract> sessionService;

    public OnboardingSessionFactory(Provider<CountryProviderContract> sessionService) {
        this.sessionService = sessionService;
    }

    @Override
    public CountrySearchTransformer get() {
        return createSession();
    }

    public CountrySearchTransformer createSession() {
        // A new transformer is made on every call, since nothing is cached here.
        return newInstance(this.sessionService.get());
    }

    public static OnboardingSessionFactory createFactory(Provider<CountryProviderContract> sessionService) {
        return new OnboardingSessionFactory(sessionService);
    }

    public static CountrySearchTransformer newInstance(CountryProviderContract countryProviderContract) {
        return new CountrySearchTransformer(countryProviderContract);
    }
}
