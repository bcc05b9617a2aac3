package com.sylebex.data.defaults;

import dagger.a.d_2;

/**
 * create() always returns one shared factory, made lazily by the holder class. Every get() still
 * builds a new EventListMapper.
 */
public final class EmptyStoreFactory implements d_2 {
  @Override
  public Object b() {
    return get();
  }

  public EventListMapper get() {
    return newStore();
  }

  public static EmptyStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventListMapper newStore() {
    return new EventListMapper();
  }

  private static final class InstanceHolder {
    private static final EmptyStoreFactory INSTANCE = new EmptyStoreFactory();
  }
}
