/*
 * Supplies DefaultScreenEvents objects for injection; create returns one shared factory, and each
 * get builds a new DefaultScreenEvents through newInstance.
 */
package com.sylebex.application.analytics.screen;

import dagger.internal.Factory;

public final class EditorFactory implements Factory {
  @Override
  public DefaultScreenEvents get() {
    return newInstance();
  }

  public static EditorFactory create() {
    return EditorFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultScreenEvents newInstance() {
    return new DefaultScreenEvents();
  }

  /**
   * Built lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final EditorFactory INSTANCE = new EditorFactory();
  }
}
