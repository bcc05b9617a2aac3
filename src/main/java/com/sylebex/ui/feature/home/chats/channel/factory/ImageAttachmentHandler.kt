/*
 * Picks an image from the gallery and sends it to a chat channel as an attachment. openPicker
 * launches the gallery under request code 1984 when storage read permission is held, and otherwise
 * requests that permission under 129. handlePermissionResult reopens the gallery once the first
 * result is granted. handleResult resolves the returned Uri to a path, copying to a temp file when
 * needed. It wraps the path as an image attachment and sends it only if it is within the
 * remote-configured size limit.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.media.ImageType
import com.sylebex.data.chat.pubnub.model.Attachment
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.cache.SendProgressRelay
import com.sylebex.ui.common.file.FileRepository
import com.sylebex.ui.common.file.UriFileResolver
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.utils.PermissionHelper
import com.collision.R
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException

/**
 * Implementation of [BaseAttachmentPicker] for retrieving attachments from the gallery
 */
class ImageAttachmentHandler(chatControllerContract: ChatRepository,
                             systemRouter: FileIntentSender,
                             fileController: FileRepository,
                             fileResolver: UriFileResolver,
                             remoteConfigController: RemoteConfigController,
                             sendAttachmentProgress: SendProgressRelay,
                             firebaseAnalytic: ChatAnalyticsView) : BaseAttachmentPicker<Attachment>(firebaseAnalytic) {

    private val chatController = chatControllerContract
    private val systemRouter = systemRouter
    private val fileController = fileController
    private val fileResolver = fileResolver
    private val remoteConfigController = remoteConfigController
    private val sendAttachmentProgress = sendAttachmentProgress

    /**
     * Unlike the file handler, this makes no request-code check, so correct routing depends on the
     * presenter looking the handler up by requestCode. A cancelled result or a null intent does
     * nothing.
     */
    override fun handleResult(context: Context, resultCode: Int, requestCode: Int, intent: Intent?, channelId: String) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            var path: String? = null
            try {
                val uri: Uri? = intent.data
                // When no real path resolves, the image is copied to a temp file. An IOException
                // leaves path null.
                path = fileResolver.getRealPath(uri!!)
                if (path == null) {
                    path = fileResolver.copyToTempFile(uri)
                }
            } catch (io: IOException) {
                Timber.e(io,"Error retrieving path of selected image")
            }
            if (path == null) {
                Timber.d("Unable to find selected image")
                // This propagates out of the presenter's onActivityResult, which does not catch
                // it.
                throw IllegalArgumentException(context.getString(R.string.chat_send_media_error))
            }
            // The attachment is typed as a generic image and, unlike in the file handler, is built
            // without a name argument.
            val attachment = Attachment(ImageType.IMAGE_ANY.chatMediaType, path)
            if (fileController.isWithinSizeLimit(attachment.path, remoteConfigController.getMaxFileSize())) {
                sendMessage(channelId, attachment)
            } else {
                throw IllegalArgumentException(context.getString(R.string.chat_send_media_error_size_file))
            }
        }
    }

    override fun openPicker(context: Context) {
        (context as? Activity)?.let { activity ->
            if (PermissionHelper.isPermissionGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE))
                systemRouter.pickImage(REQUEST_IMAGE_GALLERY)
            else
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSIONS_GALLERY)
        }
    }

    override fun handlePermissionResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission results reach every handler, so code 129 keeps this handler from reacting to
        // the file handler's 128 request. Only the first grant result is checked because only one
        // permission is requested.
        if (requestCode == REQUEST_PERMISSIONS_GALLERY && PermissionHelper.isFirstResultGranted(grantResults))
            systemRouter.pickImage(REQUEST_IMAGE_GALLERY)
    }

    /**
     * Trigger the sending of a message and analytics tracking
     */
    override fun sendMessage(channelId: String, attachment: Attachment) {
        firebaseAnalyticTracker.logChatAttachmentSent(channelId, "Photo", attachment.mimeType)
        // Same flow as the file handler: onStart fires on subscription, the callbacks run on the
        // main thread, onError receives the failed attachment, and clear() disposes the send.
        disposables.addAll(
                chatController.sendMessage(channelId, attachment, sendAttachmentProgress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe{onStart?.invoke()}
                        .subscribe({ onComplete?.invoke()}, { onError?.invoke(it, attachment)})
        )
    }

    companion object {
        /**
         * Matches the presenter's OpenGallery key, which is used both to launch the gallery and to
         * route its result back here.
         */
        private const val REQUEST_IMAGE_GALLERY = 1984
        private const val REQUEST_PERMISSIONS_GALLERY = 129
    }
}
