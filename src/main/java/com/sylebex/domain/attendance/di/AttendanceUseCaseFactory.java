/*
 * Dagger factory that builds a RefreshPublicRolesUseCase from a PublicRolesProvider: get() takes a
 * dependency from the provider and passes it to newInstance, which calls the constructor directly.
 */
package com.sylebex.domain.attendance.di;

import com.sylebex.domain.publicroles.PublicRolesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceUseCaseFactory implements Factory<RefreshPublicRolesUseCase> {
    private final Provider<PublicRolesProvider> publicRolesProvider;

    public AttendanceUseCaseFactory(Provider<PublicRolesProvider> publicRolesProvider) {
        this.publicRolesProvider = publicRolesProvider;
    }

    @Override
    public RefreshPublicRolesUseCase get() {
        // The provider is asked on each call, so whether instances are shared depends on that
        // provider's scoping.
        return newInstance(publicRolesProvider.get());
    }

    public static AttendanceUseCaseFactory create(Provider<PublicRolesProvider> publicRolesProvider) {
        return new AttendanceUseCaseFactory(publicRolesProvider);
    }

    public static RefreshPublicRolesUseCase newInstance(PublicRolesProvider publicRolesProvider) {
        return new RefreshPublicRolesUseCase(publicRolesProvider);
    }
}
