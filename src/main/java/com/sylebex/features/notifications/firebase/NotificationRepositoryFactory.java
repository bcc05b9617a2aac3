/*
 * Exposes a FirebaseNotificationService as a ChannelListListener by handing it to
 * FirebaseServiceAdapter.asNotificationService. The adapter is fixed at construction, while the
 * service is fetched from notificationProvider on each get. The result therefore follows whatever
 * scoping that provider has.
 */
package com.sylebex.features.notifications.firebase;

import com.sylebex.features.alerts.ChannelListListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory {
  private final FirebaseServiceAdapter dataSource;

  private final Provider<FirebaseNotificationService> notificationProvider;

  @Override
  public Object get() {
    return getRepository();
  }

  public NotificationRepositoryFactory(FirebaseServiceAdapter dataSource,
      Provider<FirebaseNotificationService> notificationProvider) {
    this.dataSource = dataSource;
    this.notificationProvider = notificationProvider;
  }

  public ChannelListListener getRepository() {
    return provideRepository(dataSource, notificationProvider.get());
  }

  public static NotificationRepositoryFactory create(FirebaseServiceAdapter dataSource,
      Provider<FirebaseNotificationService> notificationProvider) {
    return new NotificationRepositoryFactory(dataSource, notificationProvider);
  }

  public static ChannelListListener provideRepository(FirebaseServiceAdapter dataSource,
      FirebaseNotificationService notificationService) {
    // Preconditions turns a null from the adapter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(dataSource.asNotificationService(notificationService));
  }
}
