/*
 * Produces a ConferenceTopicRepository from whatever DataSourceFactory the provider yields that
 * pairs a ConferenceTopicRemoteSource with a ConferenceTopicLocalSource. get resolves that factory
 * and passes it to the static provide, which only calls the repository constructor.
 */
package com.sylebex.data.topic;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.topic.source.ConferenceTopicLocalSource;
import com.sylebex.data.topic.source.ConferenceTopicRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConferenceTopicStoreFactory implements Factory<ConferenceTopicRepository> {
    /**
     * This field is typed on the DataSourceFactory interface, not a concrete class, so any factory
     * with these remote and local source types can be bound here.
     */
    private final Provider<DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>> storeProvider;

    public ConferenceTopicStoreFactory(Provider<DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ConferenceTopicRepository get() {
        return provide(this.storeProvider.get());
    }

    public static ConferenceTopicStoreFactory create(Provider<DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource>> storeProvider) {
        return new ConferenceTopicStoreFactory(storeProvider);
    }

    /**
     * Each call constructs a new ConferenceTopicRepository with no null check on the argument, and
     * nothing is cached between calls.
     */
    public static ConferenceTopicRepository provide(DataSourceFactory<ConferenceTopicRemoteSource, ConferenceTopicLocalSource> dataSourceFactory) {
        return new ConferenceTopicRepository(dataSourceFactory);
    }
}
