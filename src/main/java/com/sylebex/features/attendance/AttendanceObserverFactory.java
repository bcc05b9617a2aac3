/*
 * Builds an AttendanceObserver for injection from three providers, a JobInfoLoader, a
 * FetchAttendancesUseCase and a ConnectionManager, by calling its constructor directly, with no
 * module involved. Each get() asks all three providers again and returns a new observer, so this
 * factory keeps no instance between calls. The static provideAttendanceObserver method can also be
 * called with ready-made dependencies, without going through the providers.
 */
package com.sylebex.features.attendance;

import com.sylebex.domain.attendance.fetch.FetchAttendancesUseCase;
import com.sylebex.features.background.runner.JobInfoLoader;
import com.sylebex.utils.network.ConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttendanceObserverFactory implements Factory<AttendanceObserver> {
    private final Provider<JobInfoLoader> backgroundProvider;

    private final Provider<FetchAttendancesUseCase> repositoryProvider;

    private final Provider<ConnectionManager> utilsProvider;

    public AttendanceObserverFactory(Provider<JobInfoLoader> backgroundProvider,
                             Provider<FetchAttendancesUseCase> repositoryProvider,
                             Provider<ConnectionManager> utilsProvider) {
        this.backgroundProvider = backgroundProvider;
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public AttendanceObserver get() {
        // Java evaluates the arguments left to right, so the providers are asked in order:
        // JobInfoLoader, then FetchAttendancesUseCase, then ConnectionManager. If one of them
        // throws, the later ones are not called.
        return provideAttendanceObserver(backgroundProvider.get(), repositoryProvider.get(), utilsProvider.get());
    }

    public static AttendanceObserverFactory create(Provider<JobInfoLoader> backgroundProvider,
                                           Provider<FetchAttendancesUseCase> repositoryProvider,
                                           Provider<ConnectionManager> utilsProvider) {
        return new AttendanceObserverFactory(backgroundProvider, repositoryProvider, utilsProvider);
    }

    public static AttendanceObserver provideAttendanceObserver(JobInfoLoader jobInfoLoader,
                                                       FetchAttendancesUseCase fetchAttendancesUseCase,
                                                       ConnectionManager connectionManager) {
        // There is no checkNotNullFromProvides step here, unlike the module-backed factories,
        // because a constructor call cannot return null.
        return new AttendanceObserver(jobInfoLoader, fetchAttendancesUseCase, connectionManager);
    }
}
