/*
 * Produces the FilterComponentSubject made by FilterModule.createTimeslotFilterSubject from an
 * AllFiltersUseCase and a Lifecycle, through dagger's Factory interface. On every get() both
 * providers are read afresh and the module is asked again, so this class keeps no instance between
 * calls. A null from the module becomes an exception in Preconditions.checkNotNullFromProvides.
 */
package com.sylebex.ui.feature.search.filter;

import androidx.lifecycle.Lifecycle;
import com.sylebex.features.filter.AllFiltersUseCase;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FilterTimeslotTypeSubjectFactory implements Factory<FilterComponentSubject> {
    private final FilterModule module;
    private final Provider<AllFiltersUseCase> allFiltersUseCaseProvider;
    private final Provider<Lifecycle> lifecycleProvider;
    
    /**
     * Holds the module and providers without reading them, so dependencies are resolved only in
     * get().
     */
    public FilterTimeslotTypeSubjectFactory(FilterModule filterModule, Provider<AllFiltersUseCase> allFiltersUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        this.module = filterModule;
        this.allFiltersUseCaseProvider = allFiltersUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }
    
    @Override
    public FilterComponentSubject get() {
        return provideFilterSubject(module, allFiltersUseCaseProvider.get(), lifecycleProvider.get());
    }

    public static FilterTimeslotTypeSubjectFactory create(FilterModule filterModule, Provider<AllFiltersUseCase> allFiltersUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        return new FilterTimeslotTypeSubjectFactory(filterModule, allFiltersUseCaseProvider, lifecycleProvider);
    }
    
    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before this method returns it.
     */
    public static FilterComponentSubject provideFilterSubject(FilterModule module, AllFiltersUseCase allFiltersUseCase, Lifecycle lifecycle) {
        // This factory takes AllFiltersUseCase and calls createTimeslotFilterSubject, whereas its
        // two sibling subject factories in this package call the attendance and appearance
        // variants.
        FilterComponentSubject instance = module.createTimeslotFilterSubject(allFiltersUseCase, lifecycle);
        return Preconditions.checkNotNullFromProvides(instance);
    }
    
}
