/*
 * Factory that wraps a GetAppearances obtained from its provider in a new AppearancesViewModel.
 * The provider is consulted on every get() call and newPresenter always calls the constructor, so
 * this class never hands out the same view model twice.
 */
package com.sylebex.ui.feature.appearances;

import com.sylebex.domain.appearance.GetAppearances;

public final class DomainPresenterFactory implements dagger.internal.Factory<AppearancesViewModel> {
  private final javax.inject.Provider<GetAppearances> domainProvider;

  public DomainPresenterFactory(javax.inject.Provider<GetAppearances> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public AppearancesViewModel get() {
    return newPresenter(domainProvider.get());
  }

  public static DomainPresenterFactory create(javax.inject.Provider<GetAppearances> domainProvider) {
    return new DomainPresenterFactory(domainProvider);
  }

  /**
   * Direct construction path for when a GetAppearances is already in hand. get() delegates here.
   */
  public static AppearancesViewModel newPresenter(GetAppearances domain) {
    return new AppearancesViewModel(domain);
  }
}
