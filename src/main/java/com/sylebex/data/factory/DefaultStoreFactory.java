/*
 * Supplies ConnectionStatusMapper objects with no dependencies through a single shared factory
 * returned by create. Each provide or get call still constructs a fresh mapper.
 */
package com.sylebex.data.factory;

import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public ConnectionStatusMapper provide() {
    return newInstance();
  }

  public static DefaultStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionStatusMapper newInstance() {
    return new ConnectionStatusMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create first touches it.
   */
  private static final class InstanceHolder {
    private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();
  }
}
