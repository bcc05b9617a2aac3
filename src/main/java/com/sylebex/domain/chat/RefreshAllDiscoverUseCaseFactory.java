/*
 * Builds RefreshAllDiscoverUseCase objects for Dagger from a DiscoveryProviderContract obtained
 * through a provider at the moment of each get() call.
 */
package com.sylebex.domain.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAllDiscoverUseCaseFactory implements Factory<RefreshAllDiscoverUseCase> {
  private final Provider<DiscoveryProviderContract> discoveryProviderContractProvider;

  public RefreshAllDiscoverUseCaseFactory(
      Provider<DiscoveryProviderContract> discoveryProviderContractProvider) {
    this.discoveryProviderContractProvider = discoveryProviderContractProvider;
  }

  @Override
  public RefreshAllDiscoverUseCase get() {
    // Resolution is deferred to this point rather than done in the constructor, so the contract is
    // looked up again for every new use case returned.
    return newInstance(discoveryProviderContractProvider.get());
  }

  public static RefreshAllDiscoverUseCaseFactory create(
      Provider<DiscoveryProviderContract> discoveryProviderContractProvider) {
    return new RefreshAllDiscoverUseCaseFactory(discoveryProviderContractProvider);
  }

  public static RefreshAllDiscoverUseCase newInstance(
      DiscoveryProviderContract discoveryProviderContract) {
    return new RefreshAllDiscoverUseCase(discoveryProviderContract);
  }
}
