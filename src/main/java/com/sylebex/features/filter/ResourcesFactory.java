package com.sylebex.features.filter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory {
    private final Provider<Resources> resources;

    public ResourcesFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    @Override
    public StaticFilterListUseCase get() {
        return newInstance(resources.get());
    }

    /**
     * Only wraps the provider; Resources is fetched on each get().
     */
    public static ResourcesFactory create(Provider<Resources> resources) {
        return new ResourcesFactory(resources);
    }

    public static StaticFilterListUseCase newInstance(Resources resources) {
        return new StaticFilterListUseCase(resources);
    }
}
