/*
 * Follows the same shape as RefreshScheduleTimeslotsUseCaseFactory and takes the same contract
 * type as its input, but produces RefreshTimeslotUseCase. get() resolves the contract from the
 * Provider and delegates construction to the static create overload.
 */
package com.sylebex.domain.schedule.timeslot.usecase;

import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract;
import dagger.internal.Factory;

/**
 * Supplies RefreshTimeslotUseCase. It depends on the same timeslot contract as the timeslot
 * refresh use case.
 */
public final class RefreshTimeslotUseCaseFactory implements Factory<RefreshTimeslotUseCase> {
    private final javax.inject.Provider<ScheduleTimeslotProviderContract> scheduleTimeslotProvider;

    public RefreshTimeslotUseCaseFactory(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        this.scheduleTimeslotProvider = provider;
    }

    @Override
    public RefreshTimeslotUseCase get() {
        // Resolving the Provider here rather than in the constructor defers the contract lookup
        // until a use case is requested, and each call builds a new RefreshTimeslotUseCase.
        return create(this.scheduleTimeslotProvider.get());
    }

    public static RefreshTimeslotUseCaseFactory create(javax.inject.Provider<ScheduleTimeslotProviderContract> provider) {
        return new RefreshTimeslotUseCaseFactory(provider);
    }

    public static RefreshTimeslotUseCase create(ScheduleTimeslotProviderContract scheduleTimeslotProvider) {
        return new RefreshTimeslotUseCase(scheduleTimeslotProvider);
    }
}
