/*
 * Produces a FilterComponentSubject by handing a FilterCombiningUseCase and a Lifecycle to
 * FilterModule.createAppearanceFilterSubject, through dagger's Factory interface. No instance is
 * kept: each get() reads both providers again and repeats the module call.
 * Preconditions.checkNotNullFromProvides stops a null module result from being returned.
 */
package com.sylebex.ui.feature.search.filter;

import androidx.lifecycle.Lifecycle;
import com.sylebex.features.filter.FilterCombiningUseCase;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FilterVideoSubjectFactory implements Factory<FilterComponentSubject> {
    private final FilterModule module;
    private final Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider;
    private final Provider<Lifecycle> lifecycleProvider;
    
    /**
     * Stores the module and providers only; nothing is resolved before get().
     */
    public FilterVideoSubjectFactory(FilterModule filterModule, Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        this.module = filterModule;
        this.filterCombiningUseCaseProvider = filterCombiningUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }
    
    @Override
    public FilterComponentSubject get() {
        return provideFilterSubject(module, filterCombiningUseCaseProvider.get(), lifecycleProvider.get());
    }

    public static FilterVideoSubjectFactory create(FilterModule filterModule, Provider<FilterCombiningUseCase> filterCombiningUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        return new FilterVideoSubjectFactory(filterModule, filterCombiningUseCaseProvider, lifecycleProvider);
    }
    
    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before this method returns it.
     */
    public static FilterComponentSubject provideFilterSubject(FilterModule module, FilterCombiningUseCase filterCombiningUseCase, Lifecycle lifecycle) {
        // The module method used here is createAppearanceFilterSubject, not the attendance variant
        // that FilterAppearanceSubjectFactory calls, so swapping these factories changes which
        // subject a binding receives.
        FilterComponentSubject instance = module.createAppearanceFilterSubject(filterCombiningUseCase, lifecycle);
        return Preconditions.checkNotNullFromProvides(instance);
    }
    
}
