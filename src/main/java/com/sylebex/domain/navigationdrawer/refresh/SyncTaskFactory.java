/*
 * Builds RefreshDrawerDataTask objects for Dagger, each wrapping a NavigationDrawerUseCase
 * obtained from a provider when get() is called.
 */
package com.sylebex.domain.navigationdrawer.refresh;

import com.sylebex.domain.navigationdrawer.usecase.NavigationDrawerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTaskFactory implements Factory<RefreshDrawerDataTask> {
  private final Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider;

  public SyncTaskFactory(
      Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider) {
    this.navigationDrawerUseCaseProvider = navigationDrawerUseCaseProvider;
  }

  @Override
  public RefreshDrawerDataTask get() {
    // When that provider is a SyncSourceFactory, every call here creates both a new task and a new
    // NavigationDrawerUseCase.
    return newInstance(navigationDrawerUseCaseProvider.get());
  }

  public static SyncTaskFactory create(
      Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider) {
    return new SyncTaskFactory(navigationDrawerUseCaseProvider);
  }

  /**
   * Static path for callers already holding the use case.
   */
  public static RefreshDrawerDataTask newInstance(
      NavigationDrawerUseCase navigationDrawerUseCase) {
    return new RefreshDrawerDataTask(navigationDrawerUseCase);
  }
}
