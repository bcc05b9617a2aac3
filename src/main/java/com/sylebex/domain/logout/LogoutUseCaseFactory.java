/*
 * Builds LogoutUseCase objects for Dagger from a LogoutProviderContract and a CacheStore of String
 * values, both resolved through providers only when get() runs and passed in that order to
 * newInstance.
 */
package com.sylebex.domain.logout;

import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final Provider<LogoutProviderContract> logoutProviderContractProvider;

  /**
   * Held as a provider like the contract, so the store is not obtained until get() is called.
   */
  private final Provider<CacheStore<String>> tokenCacheStoreProvider;

  public LogoutUseCaseFactory(Provider<LogoutProviderContract> logoutProviderContractProvider,
      Provider<CacheStore<String>> tokenCacheStoreProvider) {
    this.logoutProviderContractProvider = logoutProviderContractProvider;
    this.tokenCacheStoreProvider = tokenCacheStoreProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Left-to-right evaluation fetches the logout contract before the store; each call builds a
    // new LogoutUseCase.
    return newInstance(logoutProviderContractProvider.get(), tokenCacheStoreProvider.get());
  }

  public static LogoutUseCaseFactory create(
      Provider<LogoutProviderContract> logoutProviderContractProvider,
      Provider<CacheStore<String>> tokenCacheStoreProvider) {
    return new LogoutUseCaseFactory(logoutProviderContractProvider, tokenCacheStoreProvider);
  }

  public static LogoutUseCase newInstance(LogoutProviderContract logoutProviderContract,
      CacheStore<String> tokenCacheStore) {
    return new LogoutUseCase(logoutProviderContract, tokenCacheStore);
  }
}
