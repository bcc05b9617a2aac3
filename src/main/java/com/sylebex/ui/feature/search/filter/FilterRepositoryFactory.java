/*
 * Supplies a FilterComponentCache from FilterModule.provideFilterRepository, the same type that
 * FilterMapperFactory obtains through provideFilterMapper. get() asks the module on every call
 * with no caching here, and Preconditions.checkNotNullFromProvides turns a null module result into
 * an exception.
 */
package com.sylebex.ui.feature.search.filter;

import com.sylebex.ui.feature.search.filter.cache.FilterComponentCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterRepositoryFactory implements Factory<FilterComponentCache> {
    private final FilterModule module;
    
    public FilterRepositoryFactory(FilterModule filterModule) {
        this.module = filterModule;
    }
    
    @Override
    public FilterComponentCache get() {
        return provideFilterModule(module);
    }

    public static FilterRepositoryFactory create(FilterModule filterModule) {
        return new FilterRepositoryFactory(filterModule);
    }
    
    public static FilterComponentCache provideFilterModule(FilterModule module) {
        FilterComponentCache instance = module.provideFilterRepository();
        return Preconditions.checkNotNullFromProvides(instance);
    }
    
}
