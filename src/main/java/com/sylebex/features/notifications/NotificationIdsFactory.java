/*
 * Provides a PendingIntentFactory over a list of string ids, taken from
 * NotificationFactory.createPendingIntentFactory. No other dependency is needed, so get,
 * getNotificationIds and provideNotificationIds all end in that single module call.
 */
package com.sylebex.features.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NotificationIdsFactory implements Factory {
  private final NotificationFactory module;

  @Override
  public Object get() {
    return getNotificationIds();
  }

  public NotificationIdsFactory(NotificationFactory module) {
    this.module = module;
  }

  public PendingIntentFactory<List<String>> getNotificationIds() {
    return provideNotificationIds(module);
  }

  public static NotificationIdsFactory create(NotificationFactory module) {
    return new NotificationIdsFactory(module);
  }

  public static PendingIntentFactory<List<String>> provideNotificationIds(
      NotificationFactory module) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPendingIntentFactory());
  }
}
