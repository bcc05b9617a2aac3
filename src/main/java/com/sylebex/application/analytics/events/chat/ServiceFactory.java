/*
 * Supplies ChatEventFactoryImpl objects for injection; create yields one shared factory, and each
 * get routes through newInstance to build a new ChatEventFactoryImpl.
 */
package com.sylebex.application.analytics.events.chat;

import com.sylebex.application.analytics.firebase.chat.ChatEventFactoryImpl;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public ChatEventFactoryImpl get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static ChatEventFactoryImpl newInstance() {
    return new ChatEventFactoryImpl();
  }

  /**
   * The JVM runs this initializer once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
