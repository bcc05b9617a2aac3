package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.industry.Industry;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.industry.IndustryProviderContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class UserFactory implements Factory {
    private final Provider<IndustryProviderContract> industryProviderContract;

    /**
     * The converter reduces the whole industry list to a single FilterItem.
     */
    private final Provider<Converter<List<Industry>, FilterItem>> converter;

    public UserFactory(Provider<IndustryProviderContract> industryProviderContract,
            Provider<Converter<List<Industry>, FilterItem>> converter) {
        this.industryProviderContract = industryProviderContract;
        this.converter = converter;
    }

    @Override
    public IndustryFilterItemUseCase get() {
        return newInstance(industryProviderContract.get(), converter.get());
    }

    public static UserFactory create(Provider<IndustryProviderContract> industryProviderContract,
            Provider<Converter<List<Industry>, FilterItem>> converter) {
        // Stores the providers only; nothing is resolved until get().
        return new UserFactory(industryProviderContract, converter);
    }

    public static IndustryFilterItemUseCase newInstance(IndustryProviderContract industryProviderContract,
            Converter<List<Industry>, FilterItem> converter) {
        return new IndustryFilterItemUseCase(industryProviderContract, converter);
    }
}
