/*
 * Supplies SearchEventsImpl objects for injection; get builds a new one per call via newInstance,
 * and create returns one shared factory.
 */
package com.sylebex.application.analytics.events.search;

import dagger.internal.Factory;

public final class AiFactory implements Factory {
  @Override
  public SearchEventsImpl get() {
    return newInstance();
  }

  public static AiFactory create() {
    return AiFactory.InstanceHolder.INSTANCE;
  }

  public static SearchEventsImpl newInstance() {
    return new SearchEventsImpl();
  }

  /**
   * Created lazily, once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AiFactory INSTANCE = new AiFactory();
  }
}
