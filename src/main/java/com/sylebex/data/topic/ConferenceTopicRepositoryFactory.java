/*
 * Both inputs are resolved only inside get, so each get call reads the providers afresh and passes
 * their current results to the static provide. That method can also be called directly with
 * arguments already in hand.
 */
package com.sylebex.data.topic;

import com.sylebex.data.topic.network.ConferenceTopicApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Supplies a ConferenceTopicDataSourceFactory built from a topic API and a RealmConfiguration, both
 * obtained through providers.
 */
public final class ConferenceTopicRepositoryFactory implements Factory<ConferenceTopicDataSourceFactory> {
    private final Provider<ConferenceTopicApi> apiProvider;
    private final Provider<RealmConfiguration> realmProvider;

    public ConferenceTopicRepositoryFactory(Provider<ConferenceTopicApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        this.apiProvider = apiProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public ConferenceTopicDataSourceFactory get() {
        // The API provider is read before the Realm provider.
        return provide(this.apiProvider.get(), this.realmProvider.get());
    }

    public static ConferenceTopicRepositoryFactory create(Provider<ConferenceTopicApi> apiProvider, Provider<RealmConfiguration> realmProvider) {
        return new ConferenceTopicRepositoryFactory(apiProvider, realmProvider);
    }

    /**
     * Unlike the API factories, there is no null check here: whatever the providers returned goes
     * straight into the constructor, and each call builds a new ConferenceTopicDataSourceFactory.
     */
    public static ConferenceTopicDataSourceFactory provide(ConferenceTopicApi conferenceTopicApi, RealmConfiguration realm) {
        return new ConferenceTopicDataSourceFactory(conferenceTopicApi, realm);
    }
}
