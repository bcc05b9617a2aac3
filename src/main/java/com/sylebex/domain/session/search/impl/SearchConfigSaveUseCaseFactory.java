/*
 * Builds SearchConfigSaveUseCase from a SearchConfigProviderContract obtained through a Provider.
 * Both types are imported from the search packages rather than from this session.search one. get()
 * resolves the contract per call and delegates to the static create overload.
 */
package com.sylebex.domain.session.search.impl;

import com.sylebex.domain.search.SearchConfigProviderContract;
import com.sylebex.domain.search.impl.SearchConfigSaveUseCase;
import dagger.internal.Factory;

public final class SearchConfigSaveUseCaseFactory implements Factory<SearchConfigSaveUseCase> {
    private final javax.inject.Provider<SearchConfigProviderContract> searchProvider;

    public SearchConfigSaveUseCaseFactory(javax.inject.Provider<SearchConfigProviderContract> provider) {
        this.searchProvider = provider;
    }

    @Override
    public SearchConfigSaveUseCase get() {
        // Each call constructs a new save use case around the contract the Provider returns.
        return create(this.searchProvider.get());
    }

    public static SearchConfigSaveUseCaseFactory create(javax.inject.Provider<SearchConfigProviderContract> provider) {
        return new SearchConfigSaveUseCaseFactory(provider);
    }

    public static SearchConfigSaveUseCase create(SearchConfigProviderContract searchProvider) {
        return new SearchConfigSaveUseCase(searchProvider);
    }
}
