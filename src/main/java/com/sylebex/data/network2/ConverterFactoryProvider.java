package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterFactoryProvider implements Factory<retrofit2.c_2.a_2> {
  private final NetworkModule module;

  public ConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override public retrofit2.c_2.a_2 get() {
    return provideConverterFactory(module);
  }

  public static ConverterFactoryProvider create(NetworkModule module) {
    return new ConverterFactoryProvider(module);
  }

  /**
   * The converter factory comes from the module's createRxCallAdapterFactory, so the module is the
   * only dependency held here.
   */
  public static retrofit2.c_2.a_2 provideConverterFactory(NetworkModule instance) {
    return Preconditions.b(instance.createRxCallAdapterFactory());
  }
}
