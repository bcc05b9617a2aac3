/*
 * Builds ConferenceTopicStore from a ConferenceTopicsProvider, a type imported from the topics
 * package. get() resolves that source through the injected Provider and passes it to the static
 * create overload, giving a new store on every call.
 */
package com.sylebex.domain.topic;

import com.sylebex.domain.topics.ConferenceTopicsProvider;
import dagger.internal.Factory;

public final class ConferenceTopicStoreFactory implements Factory<ConferenceTopicStore> {
    private final javax.inject.Provider<ConferenceTopicsProvider> provider;

    public ConferenceTopicStoreFactory(javax.inject.Provider<ConferenceTopicsProvider> provider) {
        this.provider = provider;
    }

    @Override
    public ConferenceTopicStore get() {
        return create(this.provider.get());
    }

    public static ConferenceTopicStoreFactory create(javax.inject.Provider<ConferenceTopicsProvider> provider) {
        return new ConferenceTopicStoreFactory(provider);
    }

    public static ConferenceTopicStore create(ConferenceTopicsProvider provider) {
        return new ConferenceTopicStore(provider);
    }
}
