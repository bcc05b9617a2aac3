/*
 * Supplies FavouriteEventFactoryImpl objects for injection; create returns one lazily built
 * factory, and get calls newInstance for a new object each time.
 */
package com.sylebex.application.analytics.events.favourite;

import com.sylebex.application.analytics.firebase.favourite.FavouriteEventFactoryImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  /**
   * Nothing is kept between calls, so two calls never return the same object.
   */
  @Override
  public FavouriteEventFactoryImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static FavouriteEventFactoryImpl newInstance() {
    return new FavouriteEventFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
