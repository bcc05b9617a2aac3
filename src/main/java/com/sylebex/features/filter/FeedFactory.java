package com.sylebex.features.filter;

import com.sylebex.core.models.Converter;
import com.sylebex.core.models.topic.TopicEntry;
import com.sylebex.data.filter.items.FilterItem;
import com.sylebex.domain.topics.ConferenceTopicsProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FeedFactory implements Factory {
    private final Provider<ConferenceTopicsProvider> conferenceTopicsProvider;

    /**
     * The converter's input is the full topic list; its output is a single FilterItem.
     */
    private final Provider<Converter<List<TopicEntry>, FilterItem>> converter;

    public FeedFactory(Provider<ConferenceTopicsProvider> conferenceTopicsProvider,
            Provider<Converter<List<TopicEntry>, FilterItem>> converter) {
        this.conferenceTopicsProvider = conferenceTopicsProvider;
        this.converter = converter;
    }

    @Override
    public ConferenceTopicFilterUseCase get() {
        return newInstance(conferenceTopicsProvider.get(), converter.get());
    }

    public static FeedFactory create(Provider<ConferenceTopicsProvider> conferenceTopicsProvider,
            Provider<Converter<List<TopicEntry>, FilterItem>> converter) {
        // Keeps the providers only; resolution waits until get().
        return new FeedFactory(conferenceTopicsProvider, converter);
    }

    public static ConferenceTopicFilterUseCase newInstance(ConferenceTopicsProvider conferenceTopicsProvider,
            Converter<List<TopicEntry>, FilterItem> converter) {
        return new ConferenceTopicFilterUseCase(conferenceTopicsProvider, converter);
    }
}
