/*
 * Assembles a SurveyDataSourceImpl from a RemoteConfigController and a SurveyConverter. get
 * forwards to provide, which reads both providers and hands the results to the static create
 * overload; each call builds a new data source.
 */
package com.sylebex.data.converters;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionConverterFactory implements Factory {
    private final Provider<RemoteConfigController> sessionProvider;

    private final Provider<SurveyConverter> converterProvider;

    @Override
    public Object get() {
        return provide();
    }

    public SessionConverterFactory(Provider<RemoteConfigController> sessionProvider, Provider<SurveyConverter> converterProvider) {
        this.sessionProvider = sessionProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * The controller is fetched before the converter, matching the constructor's parameter order,
     * and both providers are asked again on every call.
     */
    public SurveyDataSourceImpl provide() {
        return SessionConverterFactory.create(sessionProvider.get(), converterProvider.get());
    }

    public static SessionConverterFactory create(Provider<RemoteConfigController> sessionProvider,
            Provider<SurveyConverter> converterProvider) {
        return new SessionConverterFactory(sessionProvider, converterProvider);
    }

    public static SurveyDataSourceImpl create(RemoteConfigController remoteConfigController,
            SurveyConverter SurveyConverter) {
        return new SurveyDataSourceImpl(remoteConfigController, SurveyConverter);
    }
}
