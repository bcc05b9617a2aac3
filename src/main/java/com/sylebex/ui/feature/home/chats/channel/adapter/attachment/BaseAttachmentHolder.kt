/*
 * Displays an image attachment in a chat message either as a loaded image or as a file row with a
 * download indicator. bind stores the message and fills the file name and size for RealmMessage
 * items. showMessageContent then chooses between a cached load, a download request and the file
 * row, based on autoDownload and networkAvailable. Every image load goes through
 * buildImageOptions, whose listener switches the layout to the image on success and back to the
 * file row on failure. updateStatus and onAutoDownloadChanged later move the same views through
 * progress, completion and failure, using the message kept from the last bind.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.imagecore.ImageLoaderOptions
import com.sylebex.imagecore.Transformation
import com.sylebex.imagecore.request.DrawableListener
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.sylebex.ui.image.cache.clearImage
import com.sylebex.utils.ViewUtils
import com.sylebex.view.DownloadCircularProgressView
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.RoundedImageView
import timber.log.Timber

abstract class BaseAttachmentHolder(itemView: View) : MessageHolders.BaseMessageViewHolder<MessageDetails>(itemView, null),
    MessageBinder, AttachmentView {

    protected val image = itemView.findViewById<View>(R.id.image) as RoundedImageView
    private val imageOverlay = itemView.findViewById<View>(R.id.imageOverlay) as View
    private val imageContainer = itemView.findViewById<View>(R.id.imageContainer) as FrameLayout

    protected val fileContainer = itemView.findViewById<View>(R.id.fileContainer) as LinearLayout
    private val fileName = itemView.findViewById<View>(R.id.fileName) as TextView
    private val fileSize = itemView.findViewById<View>(R.id.fileSize) as TextView

    private val fileData = itemView.findViewById<View>(R.id.fileData) as LinearLayout

    protected val fileNotDownloadedState = itemView.findViewById<View>(R.id.fileNotDownloadedState) as DownloadCircularProgressView
    protected val fileDownloadInProgressState = itemView.findViewById<View>(R.id.fileDownloadInProgressState) as DownloadCircularProgressView
    private val fileDownloadedState = itemView.findViewById<View>(R.id.fileDownloadedState) as View

    /**
     * Set only by setNetworkAvailable. It gates the file-row click and the download branch of
     * showMessageContent.
     */
    private var networkAvailable: Boolean = false

    /**
     * The last bound message. It stays null until the first bind, and until then
     * onAutoDownloadChanged has nothing to redisplay.
     */
    protected var message: MessageDetails? = null
    override var autoDownload = false
    /**
     * These must be assigned before bind runs, because showMessageContent, showFileInfo and
     * buildImageOptions read them, and reading an unset lateinit throws.
     */
    override lateinit var attachmentDownloadController: AttachmentManager
    override lateinit var transformationList: List<Transformation<Bitmap>>
    override lateinit var messageFormatter: MessageMediaFormatter

    override fun onBind(any: MessageDetails) {
        bind(any as MessageDetails)
    }

    override fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }

    open fun bind(message: MessageDetails) {
        this.message = message

        // Only RealmMessage items get name and size text; for other types those views keep
        // whatever text they already had.
        if (message is RealmMessage) {
            showFileInfo(message)
        }

        // The selection mode is read once per bind, and nothing else in this holder updates the
        // overlay.
        imageOverlay.isSelected = isSelectionModeEnabled()
        showMessageContent(message)
    }

    override fun bind(
        item: MessageDetails,
        onClick: (MessageDetails) -> Unit,
        onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit
    ) {

        // Clicks do nothing until networkAvailable is true.
        fileData.setOnClickListener {
            if (!networkAvailable) return@setOnClickListener

            // The image is hidden and its click disabled before the download is requested. The row
            // then stays as it is until the load listener switches to the image or back to the
            // file row.
            resetImageClick()
            downloadAttachment(item)
            onActionClick(item, MessageBinder.AvatarOrPlaceholder.PlaceHolder)
        }

        image.setOnClickListener {
            onClick(item)
        }
    }

    override fun updateStatus(status: UploadState) {
        Timber.d("Attachment current status: $status")
        // Example: Started shows progress 0, and CurrentProgress with progress 40 shows 40.
        // Completed loads status.url through the cache-only options, and Failed returns to the
        // file row.
        when (status) {
            is UploadState.Started -> showDownloadProgress(0)
            is UploadState.CurrentProgress -> showDownloadProgress(status.progress)
            is UploadState.Completed -> loadImageUrl(status.url)
            is UploadState.Failed -> showFileState()
        }
    }

    override fun onAutoDownloadChanged(autoDownload: Boolean) {
        Timber.d("Image attachment autoDownload setting changed $autoDownload")
        this.autoDownload = autoDownload

        // Turning auto-download off leaves the current display unchanged; only turning it on
        // re-runs showMessageContent.
        if (!autoDownload) return

        message?.let { message ->
            showMessageContent(message)
        }
    }

    /**
     * When autoDownload is false, the media URL is loaded directly. When it is true, a download
     * starts only if networkAvailable is set; otherwise the file row is shown.
     */
    protected open fun showMessageContent(message: MessageDetails) {
        // For example, with autoDownload true and networkAvailable false, the file row shows. A
        // tap on it then still does nothing until setNetworkAvailable(true) is called.
        when {
            !autoDownload -> loadImageUrl(message.imageUrl)
            networkAvailable -> downloadAttachment(message)
            else -> showFileState()
        }
    }

    /**
     * showImage and showFileState set opposite layouts: exactly one of image and fileData is
     * clickable, and imageContainer and fileData have opposite visibility.
     */
    protected open fun showImage() {
        image.isClickable = true
        fileData.isClickable = false

        fileContainer.visibility = View.VISIBLE
        fileData.visibility = View.GONE
        imageContainer.visibility = View.VISIBLE
    }

    protected open fun showFileState() {
        image.isClickable = false
        fileData.isClickable = true

        fileContainer.visibility = View.VISIBLE
        fileData.visibility = View.VISIBLE
        imageContainer.visibility = View.GONE

        // The not-downloaded view is passed first here, while showDownloadProgress passes the
        // in-progress view first.
        ViewUtils.showOnly(fileNotDownloadedState, fileDownloadInProgressState, fileDownloadedState)
    }

    fun recycle() {
        imageLoader.clearImage(itemView.context, image)
    }

    private fun downloadAttachment(message: MessageDetails) {
        // This expects a RealmMessage, since the cast fails on any other MessageDetails. The URL
        // returned by requestImage then goes through the same cache-only load as every other
        // image.
        loadImageUrl(attachmentDownloadController.requestImage(message as RealmMessage).url)
    }

    private fun resetImageClick() {
        image.isClickable = false
        fileContainer.isClickable = false
        imageContainer.visibility = View.GONE
    }

    private fun showFileInfo(message: MessageDetails) {
        fileName.setText(R.string.image_message_title)

        message.attachment?.let {
            // A zero size shows an empty string instead of a formatted size. A null attachment
            // leaves the size text unchanged.
            if (it.fileSize == 0L) fileSize.text = ""
            else fileSize.text = messageFormatter.formatMediaSize(it)
        }
    }

    private fun showDownloadProgress(progress: Long) {
        // The file row is made visible so the progress indicator appears even when the image
        // layout was active.
        fileData.visibility = View.VISIBLE
        ViewUtils.showOnly(fileDownloadInProgressState, fileDownloadedState, fileNotDownloadedState)

        fileDownloadInProgressState.setProgress(progress)
    }

    private fun loadImageUrl(url: String?) {
        imageLoader.loadImage(image, url, buildImageOptions())
    }

    /**
     * Images load only from cache, so a URL that is not yet cached fails and ends in
     * showFileState, while a cache hit switches to showImage.
     */
    private fun buildImageOptions(): ImageLoaderOptions {
        return ImageLoaderOptions.Builder()
            .transformations(transformationList)
            .listener(object : DrawableListener {
                override fun onLoadFailed(errorMessage: String?): Boolean {
                    showFileState()
                    return true
                }
                override fun onResourceReady(drawable: Drawable?): Boolean {
                    showImage()
                    return false
                }
            })
            .onlyFromCache()
            .build()
    }
}
