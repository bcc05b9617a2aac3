/*
 * Builds RefreshContentThemesUseCase objects for Dagger, each taking a
 * ContentThemeProviderContract that is resolved through a provider only when get() is called.
 */
package com.sylebex.domain.contenttheme.usecase;

import com.sylebex.domain.contenttheme.ContentThemeProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostPresenterFactory implements Factory<RefreshContentThemesUseCase> {
  private final Provider<ContentThemeProviderContract> contentThemeProviderContractProvider;

  public HostPresenterFactory(
      Provider<ContentThemeProviderContract> contentThemeProviderContractProvider) {
    this.contentThemeProviderContractProvider = contentThemeProviderContractProvider;
  }

  @Override
  public RefreshContentThemesUseCase get() {
    // Each call resolves the contract again and wraps it in a new use case, keeping construction
    // out of the factory's own constructor.
    return newInstance(contentThemeProviderContractProvider.get());
  }

  public static HostPresenterFactory create(
      Provider<ContentThemeProviderContract> contentThemeProviderContractProvider) {
    return new HostPresenterFactory(contentThemeProviderContractProvider);
  }

  /**
   * Mirrors get() for callers that already hold a contract.
   */
  public static RefreshContentThemesUseCase newInstance(
      ContentThemeProviderContract contentThemeProviderContract) {
    return new RefreshContentThemesUseCase(contentThemeProviderContract);
  }
}
