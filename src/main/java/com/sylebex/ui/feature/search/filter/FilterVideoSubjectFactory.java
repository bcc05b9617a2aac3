package com.sylebex.ui.feature.search.filter;

import androidx.lifecycle.h;
import com.sylebex.features.filter.FilterCombiningUseCase;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This is one of several factories yielding FilterComponentSubject. Because the result type is
 * shared, only the module method called, createFilterVideoSubject, tells this one apart.
 */
public final class FilterVideoSubjectFactory implements Factory<FilterComponentSubject> {
    private final FilterModule module;
    private final Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider;
    private final Provider<h> lifecycleProvider;
    
    public FilterVideoSubjectFactory(FilterModule filterModule, Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider, Provider<h> lifecycleProvider) {
        this.module = filterModule;
        this.filterCombiningUseCaseProvider = filterCombiningUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }
    
    @Override
    public FilterComponentSubject get() {
        // Both providers are asked on every call and the module method runs each time; nothing is
        // cached here.
        return provideFilterSubject(module, filterCombiningUseCaseProvider.get(), lifecycleProvider.get());
    }

    public static FilterVideoSubjectFactory create(FilterModule filterModule, Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider, Provider<h> lifecycleProvider) {
        return new FilterVideoSubjectFactory(filterModule, filterCombiningUseCaseProvider, lifecycleProvider);
    }
    
    /**
     * The module's result passes through dagger.a.j.b before this method returns it.
     */
    public static FilterComponentSubject provideFilterSubject(FilterModule module, FilterCombiningUseCase filterCombiningUseCase, h lifecycle) {
        FilterComponentSubject instance = module.createFilterVideoSubject(filterCombiningUseCase, lifecycle);
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }
    
}
