/*
 * Creates a TargetNotificationBuilder from two PendingIntentFactory instances, one for a single
 * Notification2 and one for a list of string ids. The builder is constructed directly, so each get
 * yields a fresh instance. The two intent factories are whatever itemProvider and idsProvider
 * return at that call.
 */
package com.sylebex.features.notifications.firebase.builders;

import com.sylebex.core.models.notification.Notification2;
import com.sylebex.features.notifications.PendingIntentFactory;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NotificationBundleFactory implements Factory {
  private final Provider<PendingIntentFactory<Notification2>> itemProvider;

  private final Provider<PendingIntentFactory<List<String>>> idsProvider;

  @Override
  public Object get() {
    return getBundle();
  }

  public NotificationBundleFactory(Provider<PendingIntentFactory<Notification2>> itemProvider,
      Provider<PendingIntentFactory<List<String>>> idsProvider) {
    this.itemProvider = itemProvider;
    this.idsProvider = idsProvider;
  }

  public TargetNotificationBuilder getBundle() {
    return newBundle(itemProvider.get(), idsProvider.get());
  }

  public static NotificationBundleFactory create(
      Provider<PendingIntentFactory<Notification2>> itemProvider,
      Provider<PendingIntentFactory<List<String>>> idsProvider) {
    return new NotificationBundleFactory(itemProvider, idsProvider);
  }

  public static TargetNotificationBuilder newBundle(PendingIntentFactory<Notification2> itemProvider,
      PendingIntentFactory<List<String>> idsProvider) {
    // The item factory goes first and the id-list factory second, matching the
    // TargetNotificationBuilder constructor.
    return new TargetNotificationBuilder(itemProvider, idsProvider);
  }
}
