/*
 * Hands out AttendeeListMapper objects with no dependencies. create always returns the one shared
 * factory, while provide still builds a new mapper on every call.
 */
package com.sylebex.data.factory;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public AttendeeListMapper provide() {
    return newInstance();
  }

  public static DefaultInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttendeeListMapper newInstance() {
    return new AttendeeListMapper();
  }

  private static final class InstanceHolder {
    private static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
  }
}
