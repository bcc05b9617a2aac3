package com.sylebex.data.logout.di;

import com.sylebex.data.logout.network.LogoutApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LogoutApi by asking the LogoutApiFactory module on every call. The Retrofit is fetched
 * each time get runs, not when the factory is constructed.
 */
public final class LogoutApiProvider implements Factory<LogoutApi> {
  private final LogoutApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public LogoutApiProvider(LogoutApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    return createLogoutApi(module, retrofitProvider.get());
  }

  public static LogoutApiProvider create(LogoutApiFactory module, Provider<Retrofit> retrofitProvider) {
    return new LogoutApiProvider(module, retrofitProvider);
  }

  /**
   * Static so callers that already hold a Retrofit can skip the Provider. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LogoutApi createLogoutApi(LogoutApiFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createLogoutApi(retrofit));
  }
}
