/*
 * Loads and updates notifications for NotificationsFragment. On creation it asks the repository to
 * reset, which refreshes the data. It then registers restartable 0, which observes all
 * notifications and hands the latest list to onDataReceived, sending errors to RxOptionals.error.
 * markAsRead passes a batch of ids to the repository. openNotification marks one item read,
 * removes its system notification, stops the refresh indicator and opens any deep link.
 */
package com.sylebex.ui.feature.notification

import android.os.Bundle
import com.sylebex.core.models.notification.Notification2
import com.sylebex.domain.notification.NotificationRepository
import com.sylebex.features.notifications.NotificationRemover
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.splash.factories.SplashView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class NotificationsPresenter : RefreshPresenter<NotificationsFragment>() {
  companion object PresenterFactory

  @Inject
  lateinit var notificationProviderContract: NotificationRepository

  @Inject
  lateinit var cancelableNotification: NotificationRemover

  @Inject
  lateinit var splashRouter: SplashView


  override fun onCreate(savedState: Bundle?) {
    super.onCreate(savedState)
    refreshNotifications()

    // Id 0 must match start(0) below, and registering comes first so start can find this factory.
    restartableLatestCache(0,
        { notificationProviderContract.observeAll().map { it } },
        NotificationsFragment::onDataReceived,
        { view, throwable -> RxOptionals.error(view, throwable) })

    start(0)
  }

  /**
   * Refresh work is the same repository reset that runs at creation.
   */
  override fun createWork() = notificationProviderContract.reset()

  fun markAsRead(notificationsIds: List<String>) {
    // Failures are only logged; the screen's list changes only through the observeAll stream.
    add(notificationProviderContract.markAllAsRead(notificationsIds)
        .subscribe({ Timber.d("Notifications opened") },
            { Timber.e(it, "Cannot set open batch of notifications") })
    )
  }

  fun openNotification(targetPushNotification: Notification2) {
    val id = targetPushNotification.id
    val deepLink = targetPushNotification.deepLink

    // observeOn puts the completion hook and the subscriber on the main thread. The system
    // notification is therefore removed before the view stops refreshing and navigation starts.
    add(notificationProviderContract.markAsRead(targetPushNotification.id)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete { cancelableNotification.removeNotifications(id) }
        .subscribe({
          view
              ?.stopRefreshing()
          // A null or whitespace-only link, such as "  ", opens nothing after the item is marked
          // read.
          if (deepLink != null && deepLink.isNotBlank()) {
            splashRouter.openUrl(deepLink)
          }
        }, { Timber.e(it, "Cannot set open notification") })
    )
  }

  /**
   * Only the outcome is logged; new data reaches the view through the observeAll stream.
   */
  private fun refreshNotifications() {
    add(notificationProviderContract.reset()
        .subscribe({
          Timber.d("Notifications refresh successful.")
        }, {
          Timber.e(it, "Notifications refresh failed.")
        })
    )
  }
}
