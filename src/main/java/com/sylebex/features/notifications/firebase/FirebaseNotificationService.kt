/*
 * Keeps NotificationRepository in step with the system tray. Each item is posted with its id as
 * the tag and PUSH_NOTIFICATION_ID as the number; once more than one item is pending, a summary is
 * also posted under PUSH_NOTIFICATION_BATCHING_ID. show first prunes repository entries whose tray
 * notification is gone, then saves the item and reposts. removeNotifications,
 * clearAllNotifications and sync cancel tray entries and shrink the repository, while
 * updateChannelIds only shrinks the repository. Loops over cached that cancel or prune are
 * synchronized on the repository object.
 */
package com.sylebex.features.notifications.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.sylebex.core.models.notification.Notification2
import com.sylebex.data.session.SessionDisposable
import com.sylebex.domain.notification.NotificationRepository
import com.sylebex.features.alerts.ChannelListListener
import com.sylebex.features.notifications.NotificationComposer
import com.sylebex.features.notifications.NotificationRemover
import com.sylebex.features.notifications.NotificationService
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.utils.ColorHelper
import com.collision.R
import io.reactivex.Completable
import timber.log.Timber

/**
 * Shared numeric id for every single notification; the tag, which is the item id, tells them
 * apart.
 */
private const val PUSH_NOTIFICATION_ID = 5
/**
 * Untagged id used only for the group summary notification.
 */
private const val PUSH_NOTIFICATION_BATCHING_ID = 1

@SuppressLint("CheckResult")
class FirebaseNotificationService(
    _context: Context,
    _notificationProviderContract: NotificationRepository,
    _notificationComposer: NotificationComposer<Notification2>,
    _notificationGroupComposer: NotificationComposer<Notification2>,
    _notificationSummaryComposer: NotificationComposer<Collection<Notification2>>
) : SessionDisposable, ChannelListListener, NotificationRemover, NotificationService{

    private val context = _context
    private val notificationProvider = _notificationProviderContract
    private val notificationComposer = _notificationComposer
    private val notificationGroupComposer = _notificationGroupComposer
    private val notificationSummaryComposer = _notificationSummaryComposer

    private val notificationManagerCompat = NotificationManagerCompat.from(_context)

    init {
        // Channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    override fun removeNotifications(notificationId: String?) {
        // True for null or empty: null != false and true != false both hold, so both clear
        // everything, while a non-empty id such as "abc" takes the else branch.
        if (notificationId?.isEmpty() != false) {
            // Synchronized on the repository, as the pruning in removeInactiveNotifications is, so
            // the two loops over cached do not run at the same time.
            synchronized(notificationProvider) {
                notificationProvider.cached.forEach {
                    notificationManagerCompat.cancel(it.id, PUSH_NOTIFICATION_ID)
                }
            }
            notificationManagerCompat.cancel(PUSH_NOTIFICATION_BATCHING_ID)
            // The repository is cleared only after the loop, because the cancel calls need the
            // cached ids.
            notificationProvider.clear()
        } else {
            notificationProvider.removeAll(listOf(notificationId))
            notificationManagerCompat.cancel(notificationId, PUSH_NOTIFICATION_ID)

            // The summary is cancelled only when no pending item is left; otherwise it stays while
            // others remain.
            if (notificationProvider.pendingCount == 0) {
                notificationManagerCompat.cancel(PUSH_NOTIFICATION_BATCHING_ID)
            }
        }
    }

    override fun onConfigChanged(notification: Notification2): Boolean {
        // Accepts any id that is not blank; for example, "" or "  " is rejected.
        return notification.id.isBlank().not()

    }

    fun clearAllNotifications() {
        // Null takes the remove-everything branch of removeNotifications.
        removeNotifications(null)
    }

    override fun show(pushNotification: Notification2) {
        // Pruning first keeps pendingCount in line with what the tray still shows, so items no
        // longer shown do not push a new item into a group.
        cleanupInactiveNotifications()

        // True only for an id not yet stored; a repeated id gives false, and that value is also
        // written to dismissed before saving.
        val isPrimary = notificationProvider.getNotification(pushNotification.id) == null

        pushNotification.dismissed = isPrimary
        notificationProvider.saveNotification(pushNotification)

        // One pending item is shown alone, and any leftover summary is cancelled; with two or
        // more, every cached item is reposted as a group member and a summary is added.
        if (notificationProvider.pendingCount == 1) {
            val notification = notificationComposer.composeNotification(context, pushNotification, isPrimary)
            notificationManagerCompat.notify(pushNotification.id, PUSH_NOTIFICATION_ID, notification)
            notificationManagerCompat.cancel(PUSH_NOTIFICATION_BATCHING_ID)
        } else {
            notificationProvider.cached.forEach {
                // Every group member gets the isPrimary of the item being shown, not a value of
                // its own.
                val notification = notificationGroupComposer.composeNotification(context, it, isPrimary)
                notificationManagerCompat.notify(it.id, PUSH_NOTIFICATION_ID, notification)
            }

            // The summary composer gets the whole cached collection; three pending items give one
            // summary over three.
            val notification = notificationSummaryComposer.composeNotification(context, notificationProvider.cached, isPrimary)
            notificationManagerCompat.notify(PUSH_NOTIFICATION_BATCHING_ID, notification)
        }
    }


    override fun updateChannelIds(keys: List<String>) {
        // Only repository entries are removed; no tray notification is cancelled here.
        notificationProvider.removeAll(keys)
    }

    override fun sync(): Completable {
        // Clearing runs on each subscription, and Completable ignores the returned value.
        return Completable.fromCallable {
            clearAllNotifications()
            RxOptionals.Singleton.INSTANCE
        }.doOnSubscribe(DisposeLogger)
    }

    private fun cleanupInactiveNotifications() {
        // Any exception while reading the tray clears the whole repository, so the next show
        // starts from an empty state instead of failing.
        try {
            removeInactiveNotifications()
        } catch (error: Exception) {
            Timber.e(error, "Cleaning notifications map error")
            notificationProvider.clear()
        }
    }

    private fun removeInactiveNotifications() {
        val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // Without a NotificationManager, nothing is pruned.
        val notificationManager = systemService as? NotificationManager ?: return

        val notifications = notificationManager.activeNotifications
        synchronized(notificationProvider) {
            // Entries with no tray notification tagged with their id are collected and removed in
            // one removeAll call while the lock is held.
            notificationProvider.cached
                .filter { notification ->
                    isStillActive(notification, notifications).not()
                }
                .map { notification -> notification.id }
                .let { inactiveIds -> notificationProvider.removeAll(inactiveIds) }
        }

    }

    private fun isStillActive(notification: Notification2, notifications: Array<StatusBarNotification>): Boolean {
        // Matches on the tag only; null or blank tags never match, and the numeric id is not
        // checked.
        return notifications.any { it.tag.isNullOrBlank().not() && notification.id == it.tag }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // Without a NotificationManager, no channel is created.
        val notificationManager = service as? NotificationManager ?: return

        val name = context.getString(R.string.notification_target_name)
        // High importance lets these notifications make sound and appear as heads-up.
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(
            "com.sylebex.channel:Target",
            name,
            importance
        ).apply {
            enableLights(true)
            enableVibration(true)
            lightColor = ColorHelper.getPrimaryColor(context)
            // Private visibility shows the notification on a secure lock screen but hides its
            // content.
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        notificationManager.createNotificationChannel(channel)
    }

}
