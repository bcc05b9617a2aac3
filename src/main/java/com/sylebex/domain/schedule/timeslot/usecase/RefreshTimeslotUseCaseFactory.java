package com.sylebex.domain.schedule.timeslot.usecase;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import dagger.internal.Factory;

/**
 * Supplies RefreshAttendanceUseCase. It depends on the same timeslot contract as the timeslot
 * refresh use case.
 */
public final class RefreshAttendanceUseCaseFactory implements Factory<RefreshAttendanceUseCase> {
    private final javax.inject.Provider<ScheduleTimeslotProviderContract> scheduleTimeslotProvider;

    public RefreshAttendanceUseCaseFactory(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        this.scheduleTimeslotProvider = provider;
    }

    @Override
    public RefreshAttendanceUseCase get() {
        // Each call resolves the contract anew and wraps it in a new use case.
        return create(this.scheduleTimeslotProvider.get());
    }

    public static RefreshAttendanceUseCaseFactory create(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        return new RefreshAttendanceUseCaseFactory(provider);
    }

    /**
     * Overload for a contract already resolved, skipping the provider.
     */
    public static RefreshAttendanceUseCase create(ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
        return new RefreshAttendanceUseCase(scheduleTimeslotProvider);
    }
}
