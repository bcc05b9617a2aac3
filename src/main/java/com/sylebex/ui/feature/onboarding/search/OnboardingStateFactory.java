/*
 * Gives Dagger a factory for IndustrySearchTransformer. Each get() runs through createState, which
 * asks the provider for an IndustryProviderContract and wraps it in a new transformer through
 * newInstance. The field named stateRepository holds a provider of IndustryProviderContract.
 */
package com.sylebex.ui.feature.onboarding.search;

import com.sylebex.domain.industry.IndustryProviderContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingStateFactory implements Factory<IndustrySearchTransformer> {
    private final Provider<IndustryProviderContract> stateRepository;

    public OnboardingStateFactory(Provider<IndustryProviderContract> stateRepository) {
        this.stateRepository = stateRepository;
    }

    @Override
    public IndustrySearchTransformer get() {
        return createState();
    }

    public IndustrySearchTransformer createState() {
        // The provider is asked again on each call, so each call returns a different transformer
        // object.
        return newInstance(this.stateRepository.get());
    }

    public static OnboardingStateFactory createFactory(Provider<IndustryProviderContract> stateRepository) {
        return new OnboardingStateFactory(stateRepository);
    }

    public static IndustrySearchTransformer newInstance(IndustryProviderContract industryProviderContract) {
        return new IndustrySearchTransformer(industryProviderContract);
    }
}
