/*
 * Supplies RxErrorHandlerInitializer objects, which take no constructor arguments. create returns
 * a single factory from a holder class initialized on first access, and get delegates to
 * newInstance for a new initializer on each call.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

public final class ProcessorFactory implements Factory<RxErrorHandlerInitializer> {
  @Override
  public RxErrorHandlerInitializer get() {
    return newInstance();
  }

  public static ProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxErrorHandlerInitializer newInstance() {
    return new RxErrorHandlerInitializer();
  }

  private static final class InstanceHolder {
    private static final ProcessorFactory INSTANCE = new ProcessorFactory();
  }
}
