/*
 * Builds FetchMissingAttendancesBatchUseCase from a ContentListContract, and PairFactory consumes
 * this same use case type. get() resolves the contract through the Provider and delegates to the
 * static create overload, so every call returns a newly constructed use case.
 */
package com.sylebex.domain.attendance.fetch;

import com.sylebex.domain.paged.ContentListContract;
import dagger.internal.Factory;

public final class ChildBaseFactory implements Factory<FetchMissingAttendancesBatchUseCase> {
    private final javax.inject.Provider<ContentListContract> pagedListProvider;

    public ChildBaseFactory(javax.inject.Provider<ContentListContract> provider) {
        this.pagedListProvider = provider;
    }

    @Override
    public FetchMissingAttendancesBatchUseCase get() {
        return create(this.pagedListProvider.get());
    }

    public static ChildBaseFactory create(javax.inject.Provider<ContentListContract> provider) {
        return new ChildBaseFactory(provider);
    }

    /**
     * Callers already holding a resolved ContentListContract can build the use case here without a
     * factory; this parameter takes the contract itself rather than a Provider.
     */
    public static FetchMissingAttendancesBatchUseCase create(ContentListContract pagedListProvider) {
        return new FetchMissingAttendancesBatchUseCase(pagedListProvider);
    }
}
