/*
 * Builds a FirebaseNotificationService from a Context, a NotificationRepository, two
 * NotificationComposer instances for single Notification2 items and one composer for collections
 * of them. The service constructor is called directly, with no module method in between, so every
 * get returns a new service. getHelper resolves all five providers in one call before passing them
 * to provideHelper.
 */
package com.sylebex.features.notifications.firebase;

import android.content.Context;

import com.sylebex.core.models.notification.Notification2;
import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.features.notifications.NotificationComposer;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationRepository> userConfigProvider;

  /**
   * channelProvider and channelProvider2 have the same generic type, so only their position tells
   * them apart. channelProvider always fills the third constructor slot and channelProvider2 the
   * fourth; swapping them at create still compiles.
   */
  private final Provider<NotificationComposer<Notification2>> channelProvider;

  private final Provider<NotificationComposer<Notification2>> channelProvider2;

  /**
   * Supplies the composer for whole collections of Notification2, which is always the last
   * argument.
   */
  private final Provider<NotificationComposer<Collection<Notification2>>> collectionProvider;

  @Override
  public Object get() {
    return getHelper();
  }

  public NotificationHelperFactory(Provider<Context> contextProvider,
      Provider<NotificationRepository> userConfigProvider,
      Provider<NotificationComposer<Notification2>> channelProvider,
      Provider<NotificationComposer<Notification2>> channelProvider2,
      Provider<NotificationComposer<Collection<Notification2>>> collectionProvider) {
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
    this.channelProvider = channelProvider;
    this.channelProvider2 = channelProvider2;
    this.collectionProvider = collectionProvider;
  }

  public FirebaseNotificationService getHelper() {
    return provideHelper(contextProvider.get(), userConfigProvider.get(), channelProvider.get(),
        channelProvider2.get(), collectionProvider.get());
  }

  public static NotificationHelperFactory create(Provider<Context> contextProvider,
      Provider<NotificationRepository> userConfigProvider,
      Provider<NotificationComposer<Notification2>> channelProvider,
      Provider<NotificationComposer<Notification2>> channelProvider2,
      Provider<NotificationComposer<Collection<Notification2>>> collectionProvider) {
    return new NotificationHelperFactory(contextProvider, userConfigProvider, channelProvider,
        channelProvider2, collectionProvider);
  }

  public static FirebaseNotificationService provideHelper(Context context,
      NotificationRepository userConfig, NotificationComposer<Notification2> channelProvider,
      NotificationComposer<Notification2> channelProvider2,
      NotificationComposer<Collection<Notification2>> collectionProvider) {
    // No null check is needed, since a constructor call cannot yield null. The argument order must
    // match the FirebaseNotificationService constructor exactly.
    return new FirebaseNotificationService(context, userConfig, channelProvider, channelProvider2,
        collectionProvider);
  }
}
