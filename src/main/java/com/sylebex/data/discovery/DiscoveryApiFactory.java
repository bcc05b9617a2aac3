/*
 * Obtains a DiscoveryApi by delegating to DiscoveryModule.provideDiscoveryApi with a Retrofit
 * instance taken from its provider. The module is held directly, so every call goes to that same
 * module, while Retrofit is fetched again on each provide call.
 */
package com.sylebex.data.discovery;

import com.sylebex.data.discovery.network.DiscoveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DiscoveryApiFactory implements Factory {
  private final DiscoveryModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DiscoveryApiFactory(DiscoveryModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoveryApi provide() {
    return provideDiscoveryApi(module, retrofitProvider.get());
  }

  public static DiscoveryApiFactory create(
      DiscoveryModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DiscoveryApiFactory(module, retrofitProvider);
  }

  public static DiscoveryApi provideDiscoveryApi(DiscoveryModule instance, Retrofit retrofit) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException here instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApi(retrofit));
  }
}
