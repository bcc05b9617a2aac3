/*
 * Dagger factory for GlobalSearchController. get() asks filterProvider and then featureProvider
 * for one value each and hands both to newGlobalSearchController, which calls the constructor.
 * createFactory only wraps the constructor, and each get() call builds a new controller.
 */
package com.sylebex.ui.feature.search.filter.controller;

import com.sylebex.features.search.global.GlobalSearchActions;

import javax.inject.Provider;

public final class GlobalSearchControllerFactory implements dagger.internal.Factory<GlobalSearchController> {
    private final Provider<FilterComponentDelegate> filterProvider;
    private final Provider<GlobalSearchActions> featureProvider;

    public GlobalSearchControllerFactory(Provider<FilterComponentDelegate> filterProvider, Provider<GlobalSearchActions> featureProvider) {
        this.filterProvider = filterProvider;
        this.featureProvider = featureProvider;
    }

    @Override
    public GlobalSearchController get() {
        return newGlobalSearchController(filterProvider.get(), featureProvider.get());
    }

    public static GlobalSearchControllerFactory createFactory(Provider<FilterComponentDelegate> filterProvider, Provider<GlobalSearchActions> featureProvider) {
        return new GlobalSearchControllerFactory(filterProvider, featureProvider);
    }

    /**
     * Despite the Provider names, the parameters are plain instances, so a controller can be built
     * here without any Provider. get() also goes through this method.
     */
    public static GlobalSearchController newGlobalSearchController(FilterComponentDelegate filterProvider, GlobalSearchActions featureProvider) {
        return new GlobalSearchController(filterProvider, featureProvider);
    }
}
