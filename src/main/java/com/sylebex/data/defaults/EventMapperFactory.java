/*
 * Serves EventMapper the same way: create() returns one shared factory, and each get() builds a
 * new EventMapper that takes no dependencies.
 */
package com.sylebex.data.defaults;

import dagger.internal.Factory;

public final class EventMapperFactory implements Factory<EventMapper> {
  public EventMapper get() {
    return newStore();
  }

  public static EventMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventMapper newStore() {
    return new EventMapper();
  }

  private static final class InstanceHolder {
    private static final EventMapperFactory INSTANCE = new EventMapperFactory();
  }
}
