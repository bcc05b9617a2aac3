package com.sylebex.features.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFactory implements Factory {
    private final Provider<AppearanceFilterItemUseCase> appearanceFilterItemUseCase;

    /**
     * StaticFilterListUseCase depends only on Resources, unlike the other three inputs, which each
     * take a data source and a converter.
     */
    private final Provider<StaticFilterListUseCase> staticFilterListUseCase;

    private final Provider<IndustryFilterItemUseCase> industryFilterItemUseCase;

    private final Provider<CountryFilterUseCase> countryFilterUseCase;

    public HomeFactory(Provider<AppearanceFilterItemUseCase> appearanceFilterItemUseCase,
            Provider<StaticFilterListUseCase> staticFilterListUseCase,
            Provider<IndustryFilterItemUseCase> industryFilterItemUseCase,
            Provider<CountryFilterUseCase> countryFilterUseCase) {
        this.appearanceFilterItemUseCase = appearanceFilterItemUseCase;
        this.staticFilterListUseCase = staticFilterListUseCase;
        this.industryFilterItemUseCase = industryFilterItemUseCase;
        this.countryFilterUseCase = countryFilterUseCase;
    }

    @Override
    public FilterCombiningUseCase get() {
        // Java evaluates arguments left to right, so the four providers are asked in field order;
        // if one throws, the earlier ones have already been resolved.
        return newInstance(appearanceFilterItemUseCase.get(), staticFilterListUseCase.get(), industryFilterItemUseCase.get(), countryFilterUseCase.get());
    }

    public static HomeFactory create(Provider<AppearanceFilterItemUseCase> appearanceFilterItemUseCase,
            Provider<StaticFilterListUseCase> staticFilterListUseCase,
            Provider<IndustryFilterItemUseCase> industryFilterItemUseCase,
            Provider<CountryFilterUseCase> countryFilterUseCase) {
        return new HomeFactory(appearanceFilterItemUseCase, staticFilterListUseCase, industryFilterItemUseCase, countryFilterUseCase);
    }

    /**
     * The parameter order must match the use case's constructor; all four parameters are distinct
     * types, so a swap would fail to compile.
     */
    public static FilterCombiningUseCase newInstance(AppearanceFilterItemUseCase appearanceFilterItemUseCase,
            StaticFilterListUseCase staticFilterListUseCase,
            IndustryFilterItemUseCase industryFilterItemUseCase,
            CountryFilterUseCase countryFilterUseCase) {
        return new FilterCombiningUseCase(appearanceFilterItemUseCase, staticFilterListUseCase, industryFilterItemUseCase, countryFilterUseCase);
    }
}
