/*
 * Turns a file chosen in the system file picker into a chat attachment and sends it to a channel.
 * openPicker launches the picker under request code 1986, or first asks for storage read and write
 * permissions under 128, and handlePermissionResult launches the picker once both are granted.
 * handleResult resolves the returned Uri to a local path and derives a name and extension.
 * sendFile then checks the type and size, and sendMessage subscribes to the repository upload.
 * Resolution, type and size failures are thrown as IllegalArgumentException with a user-facing
 * message.
 */
package com.sylebex.ui.feature.home.chats.channel.factory

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.media.DocumentType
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
 * Implementation of [BaseAttachmentPicker] for retrieving attachments from the file explorer
 */
class FileAttachmentHandler(chatControllerContract: ChatRepository,
                            systemRouter: FileIntentSender,
                            fileController: FileRepository,
                            remoteConfigController: RemoteConfigController,
                            fileResolver: UriFileResolver,
                            sendAttachmentProgress: SendProgressRelay,
                            firebaseAnalytic: ChatAnalyticsView) : BaseAttachmentPicker<Attachment>(firebaseAnalytic) {

    private val chatController = chatControllerContract
    private val systemRouter = systemRouter
    private val fileController = fileController
    private val remoteConfigController = remoteConfigController
    private val fileResolver = fileResolver
    private val sendAttachmentProgress = sendAttachmentProgress

    /**
     * The presenter already looks handlers up by request code, but this method still checks
     * REQUEST_FILE_EXTERNAL. A cancelled result or a missing Uri returns silently, with no
     * callback.
     */
    override fun handleResult(context: Context, resultCode: Int, requestCode: Int, intent: Intent?, channelId: String) {
        val uri: Uri? = intent?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            if (requestCode == REQUEST_FILE_EXTERNAL) {

                var path: String? = null

                // When no real filesystem path exists, the content is copied to a temp file so the
                // upload has a readable path. An IOException leaves path null, which is handled
                // just below.
                try {
                    path = fileResolver.getRealPath(uri)
                    if (path == null) {
                        path = fileResolver.copyToTempFile(uri)
                    }
                } catch (io: IOException) {
                    Timber.e(io,"Error retrieving path of selected attachment")
                }

                if (path == null) {
                    Timber.d("Unable to find selected attachment")
                    // The presenter's onActivityResult does not catch this, so it reaches whatever
                    // called the presenter.
                    throw IllegalArgumentException(context.getString(R.string.chat_send_media_error))
                }

                var extension: String? = fileResolver.getFileExtension(path)
                var name = path.substringAfterLast("/")
                val uriName = uri.path
                // When the resolved path gives no extension, the Uri path is used instead. With
                // path /cache/tmp42 and Uri path /docs/report.pdf, the name becomes report.pdf and
                // the extension is taken from that Uri path.
                if (extension.isNullOrEmpty() && uriName != null) {
                    extension = fileResolver.getFileExtension(uriName)
                    name = uriName.substringAfterLast("/")
                }
                sendFile(context, channelId, path, extension, name)
            }
        }
    }

    override fun openPicker(context: Context) {
        (context as? Activity)?.let { activity ->
            if (PermissionHelper.isPermissionGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionHelper.isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                systemRouter.pickFile(REQUEST_FILE_EXTERNAL)
            } else
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSIONS_FILE)
        }
    }

    override fun handlePermissionResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The presenter passes every permission result to every handler, so code 128 filters out
        // the gallery handler's requests. Both read and write must be granted.
        if (requestCode == REQUEST_PERMISSIONS_FILE && PermissionHelper.areAllGranted(grantResults))
            systemRouter.pickFile(REQUEST_FILE_EXTERNAL)
    }

    /**
     * Trigger the sending of a message and analytics tracking
     */
    override fun sendMessage(channelId: String, attachment: Attachment) {
        firebaseAnalyticTracker.logChatAttachmentSent(channelId, "File", attachment.mimeType)
        // onStart fires on subscription, and after observeOn the completion and error callbacks
        // run on the main thread. The error callback also receives the attachment that failed.
        // Adding the send to disposables lets clear() cancel it if it is unfinished.
        disposables.addAll(
                chatController.sendMessage(channelId, attachment, sendAttachmentProgress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe{onStart?.invoke()}
                        .subscribe({onComplete?.invoke()}, { onError?.invoke(it, attachment)})
        )
    }

    /**
     * Try to send a selected file
     */
    private fun sendFile(context: Context, channelId: String, path: String, extension: String?, name: String) {
        // If the extension maps to no DocumentType, chat_send_file_error is thrown. A known type
        // is then checked against the remote-configured maximum size.
        val type: DocumentType? = DocumentType.fromExtension(extension ?: "")
        if (type != null) {
            val attachment = Attachment(type.chatMediaType, path, name)
            if (fileController.isWithinSizeLimit(attachment.path, remoteConfigController.getMaxFileSize())) {
                sendMessage(channelId, attachment)
            } else {
                throw IllegalArgumentException(context.getString(R.string.chat_send_media_error_size_file))
            }
        } else
            throw IllegalArgumentException(context.getString(R.string.chat_send_file_error))
    }

    companion object {
        /**
         * Must equal the key the presenter uses for OpenFilePicker, because activity results are
         * routed back by request code.
         */
        private const val REQUEST_FILE_EXTERNAL = 1986
        private const val REQUEST_PERMISSIONS_FILE = 128
    }
}
