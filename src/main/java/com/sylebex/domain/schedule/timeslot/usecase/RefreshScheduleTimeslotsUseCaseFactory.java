/*
 * get() resolves a ScheduleTimeslotProviderContract through the stored Provider and hands it to
 * the static create overload, which constructs a new use case per call. The Provider-taking create
 * overload only wraps a factory, so no contract is resolved until get() runs.
 */
package com.sylebex.domain.schedule.timeslot.usecase;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import dagger.internal.Factory;

/**
 * Supplies RefreshScheduleTimeslotsUseCase from a ScheduleTimeslotProviderContract. The same
 * contract type also feeds RefreshTimeslotUseCaseFactory.
 */
public final class RefreshScheduleTimeslotsUseCaseFactory implements Factory<RefreshScheduleTimeslotsUseCase> {
    private final javax.inject.Provider<ScheduleTimeslotProviderContract> scheduleTimeslotProvider;

    public RefreshScheduleTimeslotsUseCaseFactory(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        this.scheduleTimeslotProvider = provider;
    }

    @Override
    public RefreshScheduleTimeslotsUseCase get() {
        return create(this.scheduleTimeslotProvider.get());
    }

    public static RefreshScheduleTimeslotsUseCaseFactory create(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        return new RefreshScheduleTimeslotsUseCaseFactory(provider);
    }

    /**
     * Use this overload when the contract is already at hand; it bypasses the Provider entirely.
     */
    public static RefreshScheduleTimeslotsUseCase create(ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
        return new RefreshScheduleTimeslotsUseCase(scheduleTimeslotProvider);
    }
}
