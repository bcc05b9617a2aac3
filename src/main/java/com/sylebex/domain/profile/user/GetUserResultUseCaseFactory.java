/*
 * Builds GetUserResultUseCase, a class imported from the user package, from a UserProviderContract
 * obtained through a Provider. get() resolves the contract each time and delegates to the static
 * create overload.
 */
package com.sylebex.domain.profile.user;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.user.GetUserResultUseCase;
import dagger.internal.Factory;

public final class GetUserResultUseCaseFactory implements Factory<GetUserResultUseCase> {
    private final javax.inject.Provider<UserProviderContract> profileProvider;

    public GetUserResultUseCaseFactory(javax.inject.Provider<UserProviderContract> provider) {
        this.profileProvider = provider;
    }

    @Override
    public GetUserResultUseCase get() {
        return create(this.profileProvider.get());
    }

    public static GetUserResultUseCaseFactory create(javax.inject.Provider<UserProviderContract> provider) {
        return new GetUserResultUseCaseFactory(provider);
    }

    /**
     * Constructs the use case directly from an already resolved contract, skipping the Provider,
     * and yields a new instance per call.
     */
    public static GetUserResultUseCase create(UserProviderContract profileProvider) {
        return new GetUserResultUseCase(profileProvider);
    }
}
