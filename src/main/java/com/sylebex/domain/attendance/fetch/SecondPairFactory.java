/*
 * Builds FetchAttendancesUseCase from a ContentListContract and a FetchMissingAttendancesUseCase,
 * which is the type PairFactory builds from ChildBaseFactory's batch use case. get() resolves both
 * Providers and delegates to the static create overload.
 */
package com.sylebex.domain.attendance.fetch;

import com.sylebex.domain.paged.ContentListContract;
import dagger.internal.Factory;

public final class SecondPairFactory implements Factory<FetchAttendancesUseCase> {
    private final javax.inject.Provider<ContentListContract> contentListProvider;
    private final javax.inject.Provider<FetchMissingAttendancesUseCase> fetchMissingAttendanceProvider;

    public SecondPairFactory(javax.inject.Provider<ContentListContract> listProvider, javax.inject.Provider<FetchMissingAttendancesUseCase> fetchMissingProvider) {
        this.contentListProvider = listProvider;
        this.fetchMissingAttendanceProvider = fetchMissingProvider;
    }

    @Override
    public FetchAttendancesUseCase get() {
        // The content list is resolved before the missing-attendance use case, following
        // left-to-right argument evaluation, and a fresh FetchAttendancesUseCase results from
        // every call.
        return create(this.contentListProvider.get(), this.fetchMissingAttendanceProvider.get());
    }

    public static SecondPairFactory create(javax.inject.Provider<ContentListContract> listProvider, javax.inject.Provider<FetchMissingAttendancesUseCase> fetchMissingProvider) {
        return new SecondPairFactory(listProvider, fetchMissingProvider);
    }

    /**
     * Takes already resolved dependencies in constructor order, bypassing both Providers.
     */
    public static FetchAttendancesUseCase create(ContentListContract contentListProvider, FetchMissingAttendancesUseCase fetchMissingAttendanceProvider) {
        return new FetchAttendancesUseCase(contentListProvider, fetchMissingAttendanceProvider);
    }
}
