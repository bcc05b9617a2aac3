/*
 * Dagger factory for ViewModelProviderFactory. get() resolves a map from ViewModel class to
 * Provider<ViewModel> and wraps it in a new ViewModelProviderFactory on every call.
 */
package com.sylebex.ui.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModelProviderFactory> {
    /**
     * Map values are Providers, so resolving the map yields creators keyed by class, not ViewModel
     * instances.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider;

    public ViewModelFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.provider = creatorsProvider;
    }

    public static ViewModelFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory(creatorsProvider);
    }

    public static ViewModelProviderFactory wrap(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelProviderFactory(map);
    }

    @Override
    public ViewModelProviderFactory get() {
        return wrap(this.provider.get());
    }
}
