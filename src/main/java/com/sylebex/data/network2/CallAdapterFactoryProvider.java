package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public CallAdapterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static CallAdapterFactoryProvider create(NetworkModule module) {
    return new CallAdapterFactoryProvider(module);
  }

  /**
   * The call adapter factory comes from the module's createRxCallAdapterFactory, so the module is the
   * only dependency held here.
   */
  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRxCallAdapterFactory());
  }
}
