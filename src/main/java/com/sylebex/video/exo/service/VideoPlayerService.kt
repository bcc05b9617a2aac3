/*
 * Attaches the shared player from the injected controller to an ExoPlayer notification manager and
 * to a media session connector. The player is reattached on every emission of the controller's
 * stream, and an empty emission stops the service. onCreate injects before building the
 * notification manager and session, because both read injected fields. onDestroy detaches each of
 * them and releases the controller. Tapping the notification reopens the activity class passed by
 * the latest start command.
 */
package com.sylebex.video.exo.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.sylebex.application.CilabsApplication
import com.sylebex.core.models.Optional
import com.sylebex.imagecore.ImageLoader
import com.sylebex.video.BasePlayer
import com.sylebex.video.listener.PlayerListener
import com.collision.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * Foreground service that shows the shared player in a media notification and media session. Its
 * lifetime follows the notification: an ongoing post keeps it in the foreground, and a cancel
 * stops it.
 */
class VideoPlayerService : Service(), PlayerNotificationManager.NotificationListener {

    companion object {
        private const val PLAYBACK_CHANNEL_ID = "VideoPlayback"
    }

    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSessionConnector: MediaSessionConnector? = null
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Stays null until a start command carries the "CurrentActivity" extra. After a sticky restart
     * the intent can be null, which also leaves this null.
     */
    private var currentActivityClass: Class<*>? = null
    /**
     * Starts as an already-disposed placeholder so onDestroy can always dispose it. observePlayer
     * replaces it with the real subscription.
     */
    private var playerDisposable = Disposables.disposed()

    private val playerListener = object : PlayerListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // A pause leaves the foreground but keeps the notification, because false means the
            // notification is not removed.
            if (!playWhenReady) {
                stopForeground(false)
            }
            Timber.d("Player state changed " + playbackState + ", play when ready: " + playWhenReady)
        }
    }

    @Inject
    lateinit var videoPlayerController: BasePlayer<SimpleExoPlayer>
    @Inject
    lateinit var appImageLoader: ImageLoader

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra gives null here. START_STICKY lets the system recreate the service after
        // it is killed.
        currentActivityClass = intent?.getSerializableExtra("CurrentActivity") as Class<*>?
        return START_STICKY
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // The service stops whether the user or the player dismissed the notification.
        stopSelf()
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        // Every post enters the foreground, as a foreground start requires. A notification that is
        // not ongoing then leaves the foreground but keeps the notification on screen.
        startForeground(notificationId, notification)
        if (!ongoing) {
            stopForeground(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as CilabsApplication).applicationComponent.inject(this)
        initNotificationManager()
        initMediaSession()
        observePlayer()
        videoPlayerController.addProgressListener(playerListener)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app's task away releases the shared player and ends the service.
        videoPlayerController.release()
        stopSelf()
    }

    private fun observePlayer() {
        playerDisposable = videoPlayerController.observePlayer()
            .subscribe(Consumer<Optional<SimpleExoPlayer>> { handlePlayerPresence(it) }, PlayerErrorLogger)
    }

    private fun handlePlayerPresence(player: Optional<SimpleExoPlayer>) {
        Timber.d("Player is present " + player.hasValue())
        if (player.hasValue()) {
            val singlePlayerInstance = player.value!!
            playerNotificationManager?.setPlayer(singlePlayerInstance)
            mediaSessionConnector?.setPlayer(singlePlayerInstance)
        } else {
            // The controller reporting no player means there is nothing left to show, so the
            // service stops itself.
            stopSelf()
        }
    }

    private object PlayerErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Receiving video player error")
        }
    }

    private fun initNotificationManager() {
        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
            this, PLAYBACK_CHANNEL_ID, R.string.video_playback_channel_notification_name, R.string.video_playback_channel_notification_description,
            11, object : PlayerNotificationAdapter(this, appImageLoader, videoPlayerController) {
                override fun createCurrentContentIntent(player: Player): PendingIntent {
                    return createContentIntent()
                }
            }, this)
        // Hides the previous and next actions in the notification.
        playerNotificationManager?.setUseNavigationActions(false)
    }

    private fun initMediaSession() {
        val mediaSession = MediaSessionCompat(this, "EXO_PLAYER")
        mediaSession.isActive = true
        // Handing over the session token links the notification to this media session.
        playerNotificationManager?.setMediaSessionToken(mediaSession.sessionToken)
        this.mediaSession = mediaSession
        // The connector starts without a player. handlePlayerPresence attaches one when the
        // controller emits it.
        mediaSessionConnector = MediaSessionConnector(mediaSession)
    }

    private fun createContentIntent(): PendingIntent {
        // The MAIN/LAUNCHER action with these flags brings the existing task forward, the same as
        // a launcher tap.
        val intent = Intent(this, currentActivityClass).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        }

        // A fixed request code with FLAG_UPDATE_CURRENT means every call updates one shared
        // PendingIntent instead of creating new ones.
        return PendingIntent.getActivity(this, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onDestroy() {
        // The subscription is disposed first so a late emission cannot reattach a player while
        // teardown runs.
        playerDisposable.dispose()
        videoPlayerController.removeProgressListener(playerListener)
        videoPlayerController.release()
        mediaSessionConnector?.setPlayer(null)
        mediaSession?.release()
        playerNotificationManager?.setPlayer(null)
        super.onDestroy()
    }

    /**
     * The service only runs as a started service and cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
