package com.sylebex.data.converters;

import com.google.gson.f;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonConverterFactory implements Factory {
    private final Provider<f> gsonProvider;

    @Override
    public Object get() {
        return provide();
    }

    public GsonConverterFactory(Provider<f> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * The provider is read on every call, so each SurveyConverter gets whatever instance the
     * provider yields at that time.
     */
    public SurveyConverter provide() {
        return GsonConverterFactory.create(gsonProvider.get());
    }

    public static GsonConverterFactory create(Provider<f> gsonProvider) {
        return new GsonConverterFactory(gsonProvider);
    }

    public static SurveyConverter create(f gson) {
        return new SurveyConverter(gson);
    }
}
