package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.country.Country;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.country.CountryProviderContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ProfileFactory implements Factory {
    private final Provider<CountryProviderContract> countryProviderContract;

    /**
     * The converter reduces the whole country list to a single FilterItem.
     */
    private final Provider<Converter<List<Country>, FilterItem>> converter;

    public ProfileFactory(Provider<CountryProviderContract> countryProviderContract,
            Provider<Converter<List<Country>, FilterItem>> converter) {
        this.countryProviderContract = countryProviderContract;
        this.converter = converter;
    }

    @Override
    public CountryFilterUseCase get() {
        return newInstance(countryProviderContract.get(), converter.get());
    }

    public static ProfileFactory create(Provider<CountryProviderContract> countryProviderContract,
            Provider<Converter<List<Country>, FilterItem>> converter) {
        // Stores the providers only; nothing is resolved until get().
        return new ProfileFactory(countryProviderContract, converter);
    }

    public static CountryFilterUseCase newInstance(CountryProviderContract countryProviderContract,
            Converter<List<Country>, FilterItem> converter) {
        return new CountryFilterUseCase(countryProviderContract, converter);
    }
}
