/*
 * Builds a ConferenceTopicApi on demand. get asks the Retrofit provider for a Retrofit and hands
 * it, with the held ConferenceTopicApiFactory, to the static provide, which delegates to
 * createConferenceTopicApi.
 */
package com.sylebex.data.topic;

import com.sylebex.data.topic.network.ConferenceTopicApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConferenceTopicApiProvider implements Factory<ConferenceTopicApi> {
    private final ConferenceTopicApiFactory module;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Neither argument is resolved or null-checked here. A null module fails only on the first
     * get, when provide calls createConferenceTopicApi on it.
     */
    public ConferenceTopicApiProvider(ConferenceTopicApiFactory conferenceTopicApiFactory, Provider<Retrofit> retrofitProvider) {
        this.module = conferenceTopicApiFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConferenceTopicApi get() {
        // The Retrofit is fetched at call time, not in the constructor, so building this factory
        // does not need a Retrofit to exist yet.
        return provide(this.module, this.retrofitProvider.get());
    }

    public static ConferenceTopicApiProvider create(ConferenceTopicApiFactory conferenceTopicApiFactory, Provider<Retrofit> retrofitProvider) {
        return new ConferenceTopicApiProvider(conferenceTopicApiFactory, retrofitProvider);
    }

    public static ConferenceTopicApi provide(ConferenceTopicApiFactory conferenceTopicApiFactory, Retrofit retrofit) {
        // checkNotNull turns a null from createConferenceTopicApi into a NullPointerException, so
        // callers never receive a null API.
        return Preconditions.checkNotNull(conferenceTopicApiFactory.createConferenceTopicApi(retrofit));
    }
}
