/*
 * Hands out EventListMapper instances through Dagger's Factory interface, using one shared factory
 * object and building a new mapper on each get().
 */
package com.sylebex.data.defaults;

import dagger.internal.Factory;

public final class EventListMapperFactory implements Factory<EventListMapper> {
  public EventListMapper get() {
    return newStore();
  }

  public static EventListMapperFactory create() {
    // The holder class loads on first access, so JVM class initialization creates the single
    // factory lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static EventListMapper newStore() {
    return new EventListMapper();
  }

  private static final class InstanceHolder {
    private static final EventListMapperFactory INSTANCE = new EventListMapperFactory();
  }
}
