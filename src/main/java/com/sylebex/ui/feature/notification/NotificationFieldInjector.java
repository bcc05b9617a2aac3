/*
 * Static setters that write a notification repository, a notification remover and a SplashView
 * into fields of a NotificationsPresenter. Each call sets one field and overwrites its earlier
 * value.
 */
package com.sylebex.ui.feature.notification;

import com.sylebex.domain.notification.NotificationRepository;
import com.sylebex.features.notifications.NotificationRemover;
import com.sylebex.ui.feature.splash.factories.SplashView;

public final class NotificationFieldInjector {
  public static void injectNotificationManager(NotificationsPresenter instance,
      NotificationRepository notificationProviderContract) {
    instance.notificationProviderContract = notificationProviderContract;
  }

  /**
   * The NotificationRemover is stored as cancelableNotification.
   */
  public static void injectCancelableNotification(NotificationsPresenter instance,
      NotificationRemover cancelableNotification) {
    instance.cancelableNotification = cancelableNotification;
  }

  /**
   * A SplashView is assigned to the splashRouter field.
   */
  public static void injectSplashRouter(NotificationsPresenter instance, SplashView splashRouter) {
    instance.splashRouter = splashRouter;
  }
}
