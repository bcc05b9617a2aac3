/*
 * Exposes a FirebaseNotificationService as a SessionDisposable through
 * FirebaseServiceAdapter.asSessionService. It follows the same shape as
 * NotificationRepositoryFactory: the adapter is held directly, and the service comes from
 * notificationProvider each time getSession runs.
 */
package com.sylebex.features.notifications.firebase;

import com.sylebex.data.session.SessionDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory {
  private final FirebaseServiceAdapter dataSource;

  private final Provider<FirebaseNotificationService> notificationProvider;

  @Override
  public Object get() {
    return getSession();
  }

  public SessionFactory(FirebaseServiceAdapter dataSource,
      Provider<FirebaseNotificationService> notificationProvider) {
    this.dataSource = dataSource;
    this.notificationProvider = notificationProvider;
  }

  public SessionDisposable getSession() {
    return provideSession(dataSource, notificationProvider.get());
  }

  public static SessionFactory create(FirebaseServiceAdapter dataSource,
      Provider<FirebaseNotificationService> notificationProvider) {
    return new SessionFactory(dataSource, notificationProvider);
  }

  public static SessionDisposable provideSession(FirebaseServiceAdapter dataSource,
      FirebaseNotificationService notificationService) {
    // A null from asSessionService is rejected by Preconditions with a NullPointerException and
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(dataSource.asSessionService(notificationService));
  }
}
