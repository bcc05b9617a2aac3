/*
 * Builds a SurveyConverter around a Gson instance: get forwards to provide, which asks the stored
 * Provider for Gson and hands it to the static create(Gson) overload, yielding a new converter on
 * every call.
 */
package com.sylebex.data.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonConverterFactory implements Factory {
    private final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return provide();
    }

    public GsonConverterFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public SurveyConverter provide() {
        return GsonConverterFactory.create(gsonProvider.get());
    }

    public static GsonConverterFactory create(Provider<Gson> gsonProvider) {
        return new GsonConverterFactory(gsonProvider);
    }

    public static SurveyConverter create(Gson gson) {
        return new SurveyConverter(gson);
    }
}
