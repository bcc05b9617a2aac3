/*
 * Supplies a FilterComponentCache from FilterModule.provideFilterMapper through dagger's Factory
 * interface. Each get() calls the module again, so nothing is cached here. A null result makes
 * Preconditions.checkNotNullFromProvides throw rather than reach callers.
 */
package com.sylebex.ui.feature.search.filter;

import com.sylebex.ui.feature.search.filter.cache.FilterComponentCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterMapperFactory implements Factory<FilterComponentCache> {
    private final FilterModule module;
    
    public FilterMapperFactory(FilterModule filterModule) {
        this.module = filterModule;
    }
    
    @Override
    public FilterComponentCache get() {
        return provideFilterModuleAlt(module);
    }

    public static FilterMapperFactory create(FilterModule filterModule) {
        return new FilterMapperFactory(filterModule);
    }
    
    public static FilterComponentCache provideFilterModuleAlt(FilterModule module) {
        FilterComponentCache instance = module.provideFilterMapper();
        return Preconditions.checkNotNullFromProvides(instance);
    }
    
}
