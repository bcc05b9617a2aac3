/*
 * Supplies the player notification's title and large icon. The title is read from the controller's
 * current media, and the icon is loaded asynchronously through the image loader and delivered
 * later through the notification manager's bitmap callback. Subclasses still provide the content
 * intent.
 */
package com.sylebex.video.exo.service

import android.content.Context
import android.graphics.Bitmap
import com.sylebex.imagecore.ImageLoader
import com.sylebex.imagecore.request.RequestListener
import com.sylebex.video.BasePlayer
import com.collision.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import timber.log.Timber

abstract class PlayerNotificationAdapter(
    private val context: Context,
    private val appImageLoader: ImageLoader,
    private val videoPlayerController: BasePlayer<SimpleExoPlayer>
) : PlayerNotificationManager.MediaDescriptionAdapter {

    override fun getCurrentContentTitle(player: Player): String {
        // With no current media the title falls back to an empty string.
        return videoPlayerController.getMedia()?.title ?: ""
    }

    override fun getCurrentContentText(player: Player): String? = null

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        appImageLoader.loadBitmap(context, R.mipmap.ic_launcher)
            .listener(NotificationIconCallback(callback))
            .build()
        // Returns no icon for now. The launcher bitmap reaches the notification later, through the
        // callback, once the load finishes.
        return null
    }

    class NotificationIconCallback internal constructor(private val callback: PlayerNotificationManager.BitmapCallback) : RequestListener<Bitmap> {

        override fun onLoadFailed(e: String?): Boolean {
            Timber.w(Throwable(e))
            return true
        }

        override fun onResourceReady(resourceValue: Bitmap?): Boolean {
            // A null bitmap is dropped, so the notification stays without a large icon.
            resourceValue?.let { callback.onBitmap(resourceValue) }
            return true
        }
    }


}
