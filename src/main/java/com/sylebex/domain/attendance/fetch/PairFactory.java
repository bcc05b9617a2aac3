/*
 * Builds FetchMissingAttendancesUseCase from a ContentListContract and a
 * FetchMissingAttendancesBatchUseCase, the type ChildBaseFactory produces. get() resolves both
 * Providers and passes the results to the static create overload, and SecondPairFactory in turn
 * consumes the resulting use case type.
 */
package com.sylebex.domain.attendance.fetch;

import com.sylebex.domain.paged.ContentListContract;
import dagger.internal.Factory;

public final class PairFactory implements Factory<FetchMissingAttendancesUseCase> {
    private final javax.inject.Provider<ContentListContract> contentListProvider;
    private final javax.inject.Provider<FetchMissingAttendancesBatchUseCase> fetchMissingAttendanceProvider;

    public PairFactory(javax.inject.Provider<ContentListContract> listProvider, javax.inject.Provider<FetchMissingAttendancesBatchUseCase> batchFetchProvider) {
        this.contentListProvider = listProvider;
        this.fetchMissingAttendanceProvider = batchFetchProvider;
    }

    @Override
    public FetchMissingAttendancesUseCase get() {
        // Java evaluates arguments left to right, so the content list Provider is asked before the
        // batch use case Provider; each call builds a new use case.
        return create(this.contentListProvider.get(), this.fetchMissingAttendanceProvider.get());
    }

    public static PairFactory create(javax.inject.Provider<ContentListContract> listProvider, javax.inject.Provider<FetchMissingAttendancesBatchUseCase> batchFetchProvider) {
        return new PairFactory(listProvider, batchFetchProvider);
    }

    /**
     * Arguments must follow the constructor's order, list first and batch use case second, because
     * both are passed straight through.
     */
    public static FetchMissingAttendancesUseCase create(ContentListContract contentListProvider, FetchMissingAttendancesBatchUseCase fetchMissingAttendanceProvider) {
        return new FetchMissingAttendancesUseCase(contentListProvider, fetchMissingAttendanceProvider);
    }
}
