/*
 * Dagger factory whose SyncPendingNotesUseCase output is what LoginUseCaseFactory wraps in a
 * PendingNotesJob. create only stores the two providers; nothing is resolved until get(), which
 * hands both resolved values to the static newInstance.
 */
package com.sylebex.domain.login.di;

import com.sylebex.core.models.factory.Request;
import com.sylebex.domain.attendance.storage.AttendanceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SyncPendingNotesUseCase from a Request.SubmitAttendance.Factory and an AttendanceStore. Both are
 * resolved again on each get().
 */
public final class LoginRepositoryFactory implements Factory<SyncPendingNotesUseCase> {
    private final Provider<Request.SubmitAttendance.Factory> serviceProvider;
    /**
     * Supplies the AttendanceStore that newInstance takes as its second argument.
     */
    private final Provider<AttendanceStore> mapperProvider;

    public LoginRepositoryFactory(Provider<Request.SubmitAttendance.Factory> serviceProvider, Provider<AttendanceStore> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public SyncPendingNotesUseCase get() {
        // The arguments follow newInstance's order: the Request.SubmitAttendance.Factory first, then the
        // AttendanceStore.
        return newInstance(serviceProvider.get(), mapperProvider.get());
    }

    public static LoginRepositoryFactory create(Provider<Request.SubmitAttendance.Factory> serviceProvider, Provider<AttendanceStore> mapperProvider) {
        return new LoginRepositoryFactory(serviceProvider, mapperProvider);
    }

    /**
     * Usable directly with values that are already resolved, skipping both providers; they reach
     * the constructor in the same order.
     */
    public static SyncPendingNotesUseCase newInstance(Request.SubmitAttendance.Factory service, AttendanceStore mapper2) {
        return new SyncPendingNotesUseCase(service, mapper2);
    }
}
