/*
 * Supplies SendProgressRelay objects through Dagger. The factory itself is a single instance,
 * created when the nested holder class is first touched, but each get() builds a new relay.
 */
package com.sylebex.features.cache;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<SendProgressRelay> {
  @Override
  public SendProgressRelay get() {
    return newInstance();
  }

  public static ResultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendProgressRelay newInstance() {
    return new SendProgressRelay();
  }

  private static final class InstanceHolder {
    private static final ResultFactory INSTANCE = new ResultFactory();
  }
}
