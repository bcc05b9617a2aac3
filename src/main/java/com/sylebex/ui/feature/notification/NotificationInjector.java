/*
 * Assigns the DateFormatter to a NotificationsFragment's dateUtils field without any check.
 */
package com.sylebex.ui.feature.notification;

import com.sylebex.data.DateFormatter;

public final class NotificationInjector {
  public static void injectNotificationData(NotificationsFragment instance, DateFormatter dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
