/*
 * Supplies a new AppLinkBodyBuilder on each get() through one stateless factory instance, which
 * create() always returns.
 */
package com.sylebex.data.links;

import dagger.internal.Factory;

public final class AppLinkBodyBuilderFactory implements Factory<AppLinkBodyBuilder> {
  @Override public AppLinkBodyBuilder get() {
    return provideAppLinkBodyBuilder();
  }

  public static AppLinkBodyBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLinkBodyBuilder provideAppLinkBodyBuilder() {
    return new AppLinkBodyBuilder();
  }

  /**
   * This is a lazy holder: INSTANCE is built once, the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final AppLinkBodyBuilderFactory INSTANCE = new AppLinkBodyBuilderFactory();
  }
}
