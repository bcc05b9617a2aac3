/*
 * Supplies WebScreenFactoryImpl objects that need no dependencies. create returns one shared
 * factory from a holder class, and get calls newInstance to build a new instance per request.
 */
package com.sylebex.application.injection.pages;

import dagger.internal.Factory;

public final class PageFactory implements Factory<WebScreenFactoryImpl> {
  @Override
  public WebScreenFactoryImpl get() {
    return newInstance();
  }

  public static PageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebScreenFactoryImpl newInstance() {
    return new WebScreenFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final PageFactory INSTANCE = new PageFactory();
  }
}
