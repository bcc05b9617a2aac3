/*
 * Builds ScheduleTrackUseCase from a ScheduleTrackProviderContract fetched through a Provider.
 * get() resolves the contract on each call and passes it to the static create overload.
 */
package com.sylebex.domain.schedule.track.usecase;

import com.sylebex.domain.schedule.track.ScheduleTrackProviderContract;
import dagger.internal.Factory;

public final class ScheduleTrackUseCaseFactory implements Factory<ScheduleTrackUseCase> {
    private final javax.inject.Provider<ScheduleTrackProviderContract> provider;

    public ScheduleTrackUseCaseFactory(javax.inject.Provider<ScheduleTrackProviderContract> provider) {
        this.provider = provider;
    }

    @Override
    public ScheduleTrackUseCase get() {
        return create(this.provider.get());
    }

    public static ScheduleTrackUseCaseFactory create(javax.inject.Provider<ScheduleTrackProviderContract> provider) {
        return new ScheduleTrackUseCaseFactory(provider);
    }

    /**
     * The parameter here is the resolved contract, not the Provider held in the field of the same
     * name.
     */
    public static ScheduleTrackUseCase create(ScheduleTrackProviderContract provider) {
        return new ScheduleTrackUseCase(provider);
    }
}
