/*
 * Produces the FilterComponentSubject built by FilterModule.createAttendanceFilterSubject from an
 * AudienceFilterUseCase and a Lifecycle, and fits it to dagger's Factory interface. Each get()
 * takes a fresh value from both providers and calls the module again, so nothing is cached in this
 * class. If the module returns null, Preconditions.checkNotNullFromProvides throws rather than
 * passing null on.
 */
package com.sylebex.ui.feature.search.filter;

import androidx.lifecycle.Lifecycle;
import com.sylebex.features.filter.AudienceFilterUseCase;
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FilterAppearanceSubjectFactory implements Factory<FilterComponentSubject> {
    private final FilterModule module;
    private final Provider<AudienceFilterUseCase> audienceFilterUseCaseProvider;
    private final Provider<Lifecycle> lifecycleProvider;
    
    /**
     * Only stores the module and the two providers. Neither provider is read until get() runs, so
     * building this factory resolves no dependency.
     */
    public FilterAppearanceSubjectFactory(FilterModule filterModule, Provider<AudienceFilterUseCase> audienceFilterUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        this.module = filterModule;
        this.audienceFilterUseCaseProvider = audienceFilterUseCaseProvider;
        this.lifecycleProvider = lifecycleProvider;
    }
    
    @Override
    public FilterComponentSubject get() {
        return provideFilterSubject(module, audienceFilterUseCaseProvider.get(), lifecycleProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static FilterAppearanceSubjectFactory create(FilterModule filterModule, Provider<AudienceFilterUseCase> audienceFilterUseCaseProvider, Provider<Lifecycle> lifecycleProvider) {
        return new FilterAppearanceSubjectFactory(filterModule, audienceFilterUseCaseProvider, lifecycleProvider);
    }
    
    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before this method returns it.
     */
    public static FilterComponentSubject provideFilterSubject(FilterModule module, AudienceFilterUseCase audienceFilterUseCase, Lifecycle lifecycle) {
        FilterComponentSubject instance = module.createAttendanceFilterSubject(audienceFilterUseCase, lifecycle);
        return Preconditions.checkNotNullFromProvides(instance);
    }
    
}
