package com.sylebex.features.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory {
    private final Provider<PublicRoleFilterItemUseCase> publicRoleFilterItemUseCase;

    private final Provider<IndustryFilterItemUseCase> industryFilterItemUseCase;

    private final Provider<CountryFilterUseCase> countryFilterUseCase;

    public ScreenFactory(Provider<PublicRoleFilterItemUseCase> publicRoleFilterItemUseCase,
            Provider<IndustryFilterItemUseCase> industryFilterItemUseCase,
            Provider<CountryFilterUseCase> countryFilterUseCase) {
        this.publicRoleFilterItemUseCase = publicRoleFilterItemUseCase;
        this.industryFilterItemUseCase = industryFilterItemUseCase;
        this.countryFilterUseCase = countryFilterUseCase;
    }

    @Override
    public AudienceFilterUseCase get() {
        // If any provider throws, no AudienceFilterUseCase is built; providers asked earlier have
        // already run.
        return newInstance(publicRoleFilterItemUseCase.get(), industryFilterItemUseCase.get(), countryFilterUseCase.get());
    }

    public static ScreenFactory create(Provider<PublicRoleFilterItemUseCase> publicRoleFilterItemUseCase,
            Provider<IndustryFilterItemUseCase> industryFilterItemUseCase,
            Provider<CountryFilterUseCase> countryFilterUseCase) {
        return new ScreenFactory(publicRoleFilterItemUseCase, industryFilterItemUseCase, countryFilterUseCase);
    }

    /**
     * Callers holding all three use cases can use this directly and skip the providers.
     */
    public static AudienceFilterUseCase newInstance(PublicRoleFilterItemUseCase publicRoleFilterItemUseCase,
            IndustryFilterItemUseCase industryFilterItemUseCase,
            CountryFilterUseCase countryFilterUseCase) {
        return new AudienceFilterUseCase(publicRoleFilterItemUseCase, industryFilterItemUseCase, countryFilterUseCase);
    }
}
