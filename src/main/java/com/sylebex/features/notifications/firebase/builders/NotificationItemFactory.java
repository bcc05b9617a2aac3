/*
 * Creates a GroupedNotificationBuilder around the PendingIntentFactory for single Notification2
 * items. get, getItem and the static newItem all lead to one constructor call, so every get
 * returns a new builder. newItem can also be called directly when the intent factory is already at
 * hand.
 */
package com.sylebex.features.notifications.firebase.builders;

import com.sylebex.core.models.notification.Notification2;
import com.sylebex.features.notifications.PendingIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationItemFactory implements Factory {
  private final Provider<PendingIntentFactory<Notification2>> itemProvider;

  @Override
  public Object get() {
    return getItem();
  }

  public NotificationItemFactory(Provider<PendingIntentFactory<Notification2>> itemProvider) {
    this.itemProvider = itemProvider;
  }

  public GroupedNotificationBuilder getItem() {
    return newItem(itemProvider.get());
  }

  public static NotificationItemFactory create(
      Provider<PendingIntentFactory<Notification2>> itemProvider) {
    return new NotificationItemFactory(itemProvider);
  }

  public static GroupedNotificationBuilder newItem(PendingIntentFactory<Notification2> itemProvider) {
    return new GroupedNotificationBuilder(itemProvider);
  }
}
