/*
 * Provides MessageMediaSizeFormatter objects for Dagger. create() always returns the one factory
 * held in the nested holder class, while get() builds a new formatter each time.
 */
package com.sylebex.features.channels.format;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<MessageMediaSizeFormatter> {
  @Override
  public MessageMediaSizeFormatter get() {
    return newInstance();
  }

  public static HandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageMediaSizeFormatter newInstance() {
    return new MessageMediaSizeFormatter();
  }

  private static final class InstanceHolder {
    private static final HandlerFactory INSTANCE = new HandlerFactory();
  }
}
