/*
 * Shows an image attachment whose upload or download is tracked, adding an upload frame with its
 * own progress view over the base layout. Its loadImageUrl, downloadAttachment, buildImageOptions
 * and showDownloadProgress are private and separate from the base's functions of the same names.
 * Base paths such as updateStatus and the file-row click therefore still use the base versions.
 * onUploadStateChanged drives the upload frame for the matching pending message, and bind ends by
 * setting the download icons for the message type.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.message.Message
import com.sylebex.data.chat.pubnub.model.PendingState
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.PubNubMessageListener
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.view.DownloadCircularProgressView
import com.collision.R
import com.stfalcon.chatkit.utils.RoundedImageView

class UploadAttachmentHolder(itemView: View) : BaseAttachmentHolder(itemView),
    PubNubMessageListener, ErrorStateHolder {
    override var firstView: View? = null

    private val uploadFrame = itemView.findViewById<View>(R.id.uploadFrame) as FrameLayout
    private val uploadProgressView = itemView.findViewById<View>(R.id.uploadDownloadCircularProgressView) as DownloadCircularProgressView

    override val rootView: View
        get() = itemView

    override val secondView: View
        get() = fileContainer

    override val thumbnailImage: RoundedImageView
        get() = image

    override fun onBind(any: MessageDetails) {
        bind(any as MessageDetails)
    }

    override fun bind(message: MessageDetails) {
        // super.bind calls the overridden showMessageContent below, so content is shown before the
        // icons are set.
        super.bind(message)

        downloadAttachment(message)
    }

    override fun onUploadStateChanged(status: PendingState) {
        // States are ignored unless the bound message is a Message whose id equals pendingId, so
        // updates for other pending uploads leave this row alone.
        if (message !is Message || message?.id != status.pendingId) return

        // Completed only hides the frame; the thumbnail for a Message was already loaded by
        // showMessageContent during bind.
        when (status) {
            is PendingState.Started -> showDownloadProgress(0)
            is PendingState.Progress -> showDownloadProgress(status.progress)
            is PendingState.Completed -> hideUploadFrame()
            is PendingState.Failed -> showFileState()
        }
    }

    override fun showMessageContent(message: MessageDetails) {
        if (message is Message) {
            // A Message switches to the image layout before loading starts, because these load
            // options attach no listener to switch it afterwards.
            showImage()
            loadImageUrl(message.imageUrl)
        } else {
            super.showMessageContent(message)
        }
    }

    private fun loadImageUrl(url: String?) {
        imageLoader.loadImage(image, url, buildImageOptions())
    }

    private fun downloadAttachment(message: MessageDetails) {
        val iconId: Int
        val colorId: Int

        if (message is RealmMessage) {
            iconId = R.drawable.ic_file_download_white_24dp
            colorId = R.color.secondary
        } else {
            iconId = R.drawable.ic_upload_white_24dp
            colorId = R.color.on_surface
        }

        val iconColorTint = ContextCompat.getColor(itemView.context, colorId)

        fileDownloadInProgressState.apply {
            setIcon(iconId)
            setIconColorTint(iconColorTint)
        }
        fileNotDownloadedState.apply {
            setIcon(iconId)
            setIconColorTint(iconColorTint)
        }

        // The upload frame's progress view always gets the upload icon, whatever the message type.
        uploadProgressView.setIcon(R.drawable.ic_upload_white_24dp)
    }

    /**
     * Unlike the base options, these skip disk caching and attach no listener, so a failed load
     * does not switch to the file row.
     */
    private fun buildImageOptions(): ImageLoaderOptions {
        return ImageLoaderOptions.Builder()
            .transformations(transformationList)
            .skipDiskCaching()
            .build()
    }

    private fun showDownloadProgress(progress: Long) {
        uploadFrame.visibility = View.VISIBLE
        uploadProgressView.setProgress(progress)
    }

    private fun hideUploadFrame() {
        uploadFrame.visibility = View.GONE
    }
}
