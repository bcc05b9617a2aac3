package com.sylebex.application.analytics.events.chat;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
  @Override
  public DefaultChatEventFactory get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return ServiceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultChatEventFactory newInstance() {
    return new DefaultChatEventFactory();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
