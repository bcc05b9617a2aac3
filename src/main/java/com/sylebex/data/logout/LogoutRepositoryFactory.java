/*
 * Wraps the LogoutDataSource from the injected provider in a new LogoutRepositoryImpl on each
 * get() call, with no null check on the source.
 */
package com.sylebex.data.logout;

import com.sylebex.data.logout.remote.LogoutDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepositoryFactory implements Factory<LogoutRepositoryImpl> {
  /**
   * This is held unresolved, so the data source is requested only when a repository is actually
   * built.
   */
  private final Provider<LogoutDataSource> dataSourceProvider;

  public LogoutRepositoryFactory(Provider<LogoutDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override public LogoutRepositoryImpl get() {
    return provideRepository(dataSourceProvider.get());
  }

  public static LogoutRepositoryFactory create(Provider<LogoutDataSource> dataSourceProvider) {
    return new LogoutRepositoryFactory(dataSourceProvider);
  }

  /**
   * This can be called directly with an existing LogoutDataSource, bypassing the provider.
   */
  public static LogoutRepositoryImpl provideRepository(LogoutDataSource dataSource) {
    return new LogoutRepositoryImpl(dataSource);
  }
}
