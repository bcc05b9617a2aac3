/*
 * Builds a SurveyRepositoryImpl from a SurveyDataSource for dependency injection: get delegates to
 * provide, which pulls a data source from the held Provider and passes it to the static create
 * overload. Each provide call constructs a new repository.
 */
package com.sylebex.data.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigConverterFactory implements Factory {

    private final Provider<SurveyDataSource> configProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ConfigConverterFactory(Provider<SurveyDataSource> configProvider) {
        this.configProvider = configProvider;
    }

    public SurveyRepositoryImpl provide() {
        return ConfigConverterFactory.create(configProvider.get());
    }

    public static ConfigConverterFactory create(Provider<SurveyDataSource> configProvider) {
        return new ConfigConverterFactory(configProvider);
    }

    public static SurveyRepositoryImpl create(SurveyDataSource SurveyDataSource) {
        return new SurveyRepositoryImpl(SurveyDataSource);
    }
}
