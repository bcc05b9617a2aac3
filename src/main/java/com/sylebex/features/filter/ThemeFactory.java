package com.sylebex.features.filter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeFactory implements Factory {
    private final Provider<Resources> resources;

    public ThemeFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    @Override
    public DateFilterUseCase get() {
        return newInstance(resources.get());
    }

    /**
     * Only stores the provider; nothing is resolved here.
     */
    public static ThemeFactory create(Provider<Resources> resources) {
        return new ThemeFactory(resources);
    }

    public static DateFilterUseCase newInstance(Resources resources) {
        return new DateFilterUseCase(resources);
    }
}
