package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactoryProvider implements Factory<retrofit2.CallAdapter.Factory> {
  private final NetworkModule module;

  public ConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override public retrofit2.CallAdapter.Factory get() {
    return provideConverterFactory(module);
  }

  public static ConverterFactoryProvider create(NetworkModule module) {
    return new ConverterFactoryProvider(module);
  }

  /**
   * The converter factory comes from the module's createRxCallAdapterFactory, so the module is the
   * only dependency held here.
   */
  public static retrofit2.CallAdapter.Factory provideConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRxCallAdapterFactory());
  }
}
