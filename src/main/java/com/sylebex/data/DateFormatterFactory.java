/*
 * Dagger factory for DateFormatter that keeps three providers, for the remote config controller, a
 * Context and a string cache store, and turns them into a formatter on each get() through the
 * static newRepository.
 */
package com.sylebex.data;

import android.content.Context;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DateFormatter on each get().
 */
public final class DateFormatterFactory implements Factory<DateFormatter> {
    private final Provider<RemoteConfigController> useCase;
    private final Provider<Context> context;
    private final Provider<CacheStore<String>> prefs;

    /**
     * Keeps the providers themselves, not their values, so nothing is resolved until get() runs.
     */
    public DateFormatterFactory(Provider<RemoteConfigController> useCase, Provider<Context> context, Provider<CacheStore<String>> prefs) {
        this.useCase = useCase;
        this.context = context;
        this.prefs = prefs;
    }

    public static DateFormatterFactory create(Provider<RemoteConfigController> useCase, Provider<Context> context, Provider<CacheStore<String>> prefs) {
        return new DateFormatterFactory(useCase, context, prefs);
    }

    /**
     * Takes resolved values instead of providers, so a DateFormatter can be built outside the
     * graph.
     */
    public static DateFormatter newRepository(RemoteConfigController useCase, Context context, CacheStore<String> prefs) {
        return new DateFormatter(useCase, context, prefs);
    }

    @Override
    public DateFormatter get() {
        // Each provider is resolved on every call, in the order useCase, context, prefs, matching
        // the constructor's parameters.
        return newRepository(useCase.get(), context.get(), prefs.get());
    }
}
