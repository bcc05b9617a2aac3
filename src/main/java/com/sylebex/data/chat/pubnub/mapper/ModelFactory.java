/*
 * Dagger factory for the dependency-free TimeTokenMapper; each get() builds a new one.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<TimeTokenMapper> {
  public TimeTokenMapper get() {
    return newInstance();
  }

  public static ModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeTokenMapper newInstance() {
    return new TimeTokenMapper();
  }

  /**
   * Holder class: the single ModelFactory is created when getInstance first touches it.
   */
  private static final class InstanceHolder {
    private static final ModelFactory INSTANCE = new ModelFactory();
  }
}
