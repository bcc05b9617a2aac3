/*
 * Captures a photo with the system camera and sends it as a chat attachment. openPicker checks the
 * camera and storage permissions and requests them when missing, and handlePermissionResult
 * launches the camera once all are granted. launchCamera records the output file path.
 * handleResult later turns that path into an Attachment, checks its size and calls sendMessage.
 * Because imagePath must survive until the result arrives, saveState and restoreState carry it
 * through a Bundle.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.media.ImageType
import com.sylebex.data.chat.pubnub.model.Attachment
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.cache.SendProgressRelay
import com.sylebex.ui.common.file.FileImageProcessor
import com.sylebex.ui.common.file.FileRepository
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.utils.PermissionHelper
import com.collision.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import timber.log.Timber

class CameraAttachmentPicker(
        private val chatControllerContract: ChatRepository, private val bitmapUtils: FileImageProcessor,
        private val systemRouter: FileIntentSender, private val fileController: FileRepository,
        private val remoteConfigController: RemoteConfigController, private val sendAttachmentProgress: SendProgressRelay,
firebaseAnalytic: ChatAnalyticsView
) : BaseAttachmentPicker<Attachment>(firebaseAnalytic) {

    /**
     * Set just before the camera intent starts. A null value means no capture was launched or the
     * path was lost, and handleResult then throws.
     */
    private var imagePath: String? = null

    /**
     * Non-Activity contexts are ignored without any callback, since the permission request needs
     * an Activity.
     */
    override fun openPicker(context: Context) {
        (context as? Activity)?.let {
            if (PermissionHelper.isPermissionGranted(it, "android.permission.CAMERA")
                    && PermissionHelper.isPermissionGranted(it, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                this.launchCamera(it)
            } else {
                ActivityCompat.requestPermissions(it,
                        arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        CAMERA_PERMISSION_REQUEST_CODE)
            }
        }
    }

    private fun launchCamera(context: Context) {
        val file = bitmapUtils.createCameraOutputFile()
        // The path is stored before launching so the result handler can find the file the camera
        // writes to.
        imagePath = file.absolutePath
        (context as? Activity)?.let {
            // The authority must match the FileProvider declared for this package, otherwise
            // getUriForFile throws.
            val uri = FileProvider.getUriForFile(it, it.packageName + ".file_provider", file)
            systemRouter.captureImageTo(uri, CAPTURE_IMAGE_REQUEST_CODE)
        }
    }

    override fun handlePermissionResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // If any permission is denied, the picker stays idle and reports nothing.
            if(PermissionHelper.areAllGranted(grantResults)) {
                this.launchCamera(context)
            }
        }
    }

    override fun handleResult(context: Context, resultCode: Int, requestCode: Int, data: Intent?, channelId: String) {
        // Only RESULT_OK is handled, and canceled captures are dropped. Failures are thrown as
        // IllegalArgumentException with a localized message, so callers must catch them.
        if (resultCode == Activity.RESULT_OK) {
            if (imagePath == null) {
                Timber.d("Unable to find selected image")
                throw IllegalArgumentException(context.getString(R.string.chat_send_media_error))
            }
            val attachment = Attachment(ImageType.IMAGE_ANY.chatMediaType, imagePath!!)
            // Files over the size limit from remote config are rejected before any upload starts.
            if (!fileController.isWithinSizeLimit(attachment.path, remoteConfigController.getMaxDownloadSize()))
                throw IllegalArgumentException(context.getString(R.string.chat_send_media_error_size_file))

            sendMessage(channelId, attachment)
        }
    }

    override fun sendMessage(channelId: String, attachment: Attachment) {
        firebaseAnalyticTracker.logChatAttachmentSent(channelId, "Camera", attachment.mimeType)

        // onStart runs at subscription, upstream of observeOn, so only the completion and error
        // callbacks move to the main thread. The subscription is kept in disposables.
        disposables.add(
                chatControllerContract.sendMessage(channelId, attachment, sendAttachmentProgress)
                        .doOnSubscribe(Consumer { onStart?.invoke() })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onComplete?.invoke() }, Consumer { e -> onError?.invoke(e, attachment) })
        )
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.containsKey(CAMERA_IMAGE_PATH_KEY)) {
                imagePath = it.getString(CAMERA_IMAGE_PATH_KEY)
            }
        }
    }

    override fun saveState(outState: Bundle?) {
        // The key is written even when imagePath is null, and restoreState then reads back null.
        outState?.putString(CAMERA_IMAGE_PATH_KEY, imagePath)
    }

    companion object {
        private const val CAMERA_IMAGE_PATH_KEY = "camera_image_path_key"
        private const val CAMERA_PERMISSION_REQUEST_CODE = 127
        private const val CAPTURE_IMAGE_REQUEST_CODE = 1987
    }
}
