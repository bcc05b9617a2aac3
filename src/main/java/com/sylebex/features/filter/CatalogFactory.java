package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.tag.Tag;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.appearance3.AppearanceRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CatalogFactory implements Factory {
    private final Provider<AppearanceRepository> appearanceRepository;

    /**
     * The converter turns a whole list of tags into one FilterItem, not one item per tag.
     */
    private final Provider<Converter<List<Tag>, FilterItem>> converter;

    public CatalogFactory(Provider<AppearanceRepository> appearanceRepository,
            Provider<Converter<List<Tag>, FilterItem>> converter) {
        this.appearanceRepository = appearanceRepository;
        this.converter = converter;
    }

    @Override
    public AppearanceFilterItemUseCase get() {
        return newInstance(appearanceRepository.get(), converter.get());
    }

    public static CatalogFactory create(Provider<AppearanceRepository> appearanceRepository,
            Provider<Converter<List<Tag>, FilterItem>> converter) {
        // Stores the providers only; nothing is resolved here.
        return new CatalogFactory(appearanceRepository, converter);
    }

    public static AppearanceFilterItemUseCase newInstance(AppearanceRepository appearanceRepository,
            Converter<List<Tag>, FilterItem> converter) {
        return new AppearanceFilterItemUseCase(appearanceRepository, converter);
    }
}
