package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.eventformat.Label;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.eventformat.EventFormatProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SearchFactory implements Factory {
    private final Provider<EventFormatProvider> eventFormatProvider;

    /**
     * The converter's input is the full label list; it returns one FilterItem.
     */
    private final Provider<Converter<List<Label>, FilterItem>> converter;

    public SearchFactory(Provider<EventFormatProvider> eventFormatProvider,
            Provider<Converter<List<Label>, FilterItem>> converter) {
        this.eventFormatProvider = eventFormatProvider;
        this.converter = converter;
    }

    @Override
    public EventFormatFilterUseCase get() {
        return newInstance(eventFormatProvider.get(), converter.get());
    }

    public static SearchFactory create(Provider<EventFormatProvider> eventFormatProvider,
            Provider<Converter<List<Label>, FilterItem>> converter) {
        // Keeps only the providers; resolution happens in get().
        return new SearchFactory(eventFormatProvider, converter);
    }

    public static EventFormatFilterUseCase newInstance(EventFormatProvider eventFormatProvider,
            Converter<List<Label>, FilterItem> converter) {
        return new EventFormatFilterUseCase(eventFormatProvider, converter);
    }
}
