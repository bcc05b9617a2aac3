/*
 * Builds a SimilarAttendanceRepository over a data source factory typed by the remote and local
 * similar-attendance sources. A single provider supplies that factory; get() resolves it on each
 * call, and the static create wraps it in a new repository.
 */
package com.sylebex.data.attendance.similar;

import com.sylebex.data.attendance.similar.source.LocalSimilarAttendanceDataSource;
import com.sylebex.data.attendance.similar.source.RemoteSimilarAttendanceDataSource;
import com.sylebex.data.base.DataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarAttendanceUseCaseFactory implements Factory<SimilarAttendanceRepository> {
    /**
     * The type arguments put the remote source first and the local second, the order that
     * SimilarAttendanceRepository's constructor accepts in create.
     */
    private final Provider<DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource>> sourceProvider;

    public SimilarAttendanceUseCaseFactory(Provider<DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource>> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public SimilarAttendanceRepository get() {
        return create(sourceProvider.get());
    }


    public static SimilarAttendanceUseCaseFactory create(Provider<DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource>> sourceProvider) {
        return new SimilarAttendanceUseCaseFactory(sourceProvider);
    }

    /**
     * Takes the resolved source factory despite the provider-style parameter name, and makes no
     * null check before construction.
     */
    public static SimilarAttendanceRepository create(DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource> sourceProvider) {
        return new SimilarAttendanceRepository(sourceProvider);
    }
}
