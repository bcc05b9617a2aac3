package com.sylebex.features.filter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFactory implements Factory {
    private final Provider<Resources> resources;

    public AssetFactory(Provider<Resources> resources) {
        this.resources = resources;
    }

    @Override
    public PublicRoleFilterItemUseCase get() {
        return newInstance(resources.get());
    }

    /**
     * Only wraps the provider; Resources is resolved on each get().
     */
    public static AssetFactory create(Provider<Resources> resources) {
        return new AssetFactory(resources);
    }

    public static PublicRoleFilterItemUseCase newInstance(Resources resources) {
        return new PublicRoleFilterItemUseCase(resources);
    }
}
