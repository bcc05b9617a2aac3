/*
 * Builds the package-level AttendanceRepository from a remote data source factory and a
 * RefreshInProgressSetter. Two classes share the simple name AttendanceRepository: the one
 * imported from the repository package appears only as a type argument, and the product is written
 * fully qualified. get() resolves both providers on each call and delegates to the static create.
 */
package com.sylebex.data.attendance;

import com.sylebex.data.attendance.refresh.RefreshInProgressSetter;
import com.sylebex.data.attendance.repository.AttendanceDao;
import com.sylebex.data.attendance.repository.AttendanceRemoteSource;
import com.sylebex.data.attendance.repository.AttendanceRepository;
import com.sylebex.data.base.RemoteDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fully qualified name is needed because the simple name AttendanceRepository resolves to the
 * import from the repository package.
 */
public final class AttendanceUseCaseFactory implements Factory<com.sylebex.data.attendance.AttendanceRepository> {
    private final Provider<RemoteDataSourceFactory<AttendanceRepository, AttendanceDao, AttendanceRemoteSource>> repositoryProvider;
    /**
     * Supplies the RefreshInProgressSetter, which the repository receives as its second
     * constructor argument.
     */
    private final Provider<RefreshInProgressSetter> cacheProvider;

    public AttendanceUseCaseFactory(Provider<RemoteDataSourceFactory<AttendanceRepository, AttendanceDao, AttendanceRemoteSource>> repositoryProvider, Provider<RefreshInProgressSetter> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public com.sylebex.data.attendance.AttendanceRepository get() {
        return create(repositoryProvider.get(), cacheProvider.get());
    }


    public static AttendanceUseCaseFactory create(Provider<RemoteDataSourceFactory<AttendanceRepository, AttendanceDao, AttendanceRemoteSource>> repositoryProvider, Provider<RefreshInProgressSetter> cacheProvider) {
        return new AttendanceUseCaseFactory(repositoryProvider, cacheProvider);
    }

    /**
     * The parameters keep provider-style names but take resolved values. The source factory's type
     * arguments are the repository-package AttendanceRepository, AttendanceDao and
     * AttendanceRemoteSource, in that order.
     */
    public static com.sylebex.data.attendance.AttendanceRepository create(RemoteDataSourceFactory<AttendanceRepository, AttendanceDao, AttendanceRemoteSource> repositoryProvider, RefreshInProgressSetter cacheProvider) {
        return new com.sylebex.data.attendance.AttendanceRepository(repositoryProvider, cacheProvider);
    }
}
