/*
 * create hands out one shared factory object, while get and newInstance construct a new product on
 * every call.
 */
package com.sylebex.application.analytics.crashlytics.factory;

import dagger.internal.Factory;

/**
 * CrashlyticsEventFactoryImpl has no dependencies; each get builds a new one.
 */
public final class CrashlyticsEventFactoryImpl_Factory implements Factory<CrashlyticsEventFactoryImpl> {
  @Override
  public CrashlyticsEventFactoryImpl get() {
    return newInstance();
  }

  public static CrashlyticsEventFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsEventFactoryImpl newInstance() {
    return new CrashlyticsEventFactoryImpl();
  }

  /**
   * The JVM initializes this holder on first use, inside create, so INSTANCE is built lazily and
   * only once per class loader.
   */
  private static final class InstanceHolder {
    private static final CrashlyticsEventFactoryImpl_Factory INSTANCE = new CrashlyticsEventFactoryImpl_Factory();
  }
}
