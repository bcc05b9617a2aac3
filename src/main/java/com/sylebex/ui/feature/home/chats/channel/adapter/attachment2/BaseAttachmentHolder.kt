/*
 * Binds a file attachment row and keeps its three state views (not downloaded, downloading,
 * downloaded) in step. bindMessage stores the message and fills in the name and size. It then
 * picks a state from the cache, the storage permission, the network flag and the auto-download
 * flag, and it may ask the AttachmentManager to start a download. Later callbacks for permission,
 * auto-download and upload status reuse the stored message and the same state logic.
 * messageFormatter and attachmentDownloadController are lateinit, so they must be set before
 * bindMessage reaches them, or an UninitializedPropertyAccessException is thrown.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylebex.core.models.message.Message
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.pendingId
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.sylebex.utils.ViewUtils
import com.sylebex.view.DownloadCircularProgressView
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders
import timber.log.Timber

abstract class BaseAttachmentHolder(itemView: View) : MessageHolders.BaseMessageViewHolder<MessageDetails>(itemView, null), AttachmentStatusListener {

    protected val fileContainer: View = itemView.findViewById(R.id.fileContainer)
    protected val fileName: TextView = itemView.findViewById(R.id.fileName)
    private val fileSize: TextView = itemView.findViewById(R.id.fileSize)
    protected val notDownloadedView: DownloadCircularProgressView = itemView.findViewById(R.id.fileNotDownloadedState)
    protected val downloadingView: DownloadCircularProgressView = itemView.findViewById(R.id.fileDownloadInProgressState)
    protected val downloadedView: ImageView = itemView.findViewById(R.id.fileDownloadedState)

    private var hasNetwork: Boolean = false
    private var autoDownload: Boolean = false
    /**
     * All three flags start false. While permissionGranted is false, a bind shows the
     * not-downloaded state unless a RealmMessage's pendingId already has a cached file.
     */
    private var permissionGranted: Boolean = false

    /**
     * This is the last bound message. Callbacks that arrive later act on it and do nothing while
     * it is null.
     */
    protected var message: MessageDetails? = null
        private set

    override lateinit var messageFormatter: MessageMediaFormatter
    override lateinit var attachmentDownloadController: AttachmentManager

    /**
     * The network availability is stored. Download requests are only made
     * while it is true.
     */
    override fun setNetworkAvailable(available: Boolean) {
        this.hasNetwork = available
    }

    override fun setAutoDownload(enabled: Boolean) {
        autoDownload = enabled
    }

    override fun onAutoDownloadChanged(enabled: Boolean) {
        Timber.d("Attachment autoDownload setting changed $enabled")
        setAutoDownload(enabled)

        // Turning auto-download off only stores the flag, and the shown state stays as it is until
        // the next bind. Turning it on re-evaluates the bound message with enqueue allowed.
        if (enabled) {
            message?.also {
                updateDownloadState(it, autoDownload)
            }
        }
    }

    override fun setPermissionGranted(granted: Boolean) {
        permissionGranted = granted
    }

    fun onAttachmentSelected(formatter: MessageMediaFormatter) {
        this.messageFormatter = formatter
    }

    fun onItemSelected(manager: AttachmentManager) {
        this.attachmentDownloadController = manager
    }

    /**
     * Only wires a click on the file container to onClick with this item. The visible binding
     * happens through onBind.
     */
    override fun bind(item: MessageDetails, onClick: (MessageDetails) -> Unit, onActionClick: (MessageDetails, MessageBinder.AvatarOrPlaceholder) -> Unit) {
        fileContainer.setOnClickListener(ItemClickListener(onClick, item))
    }

    override fun onBind(message: MessageDetails) = bindMessage(message)

    open fun bindMessage(message: MessageDetails) {
        this.message = message
        bindFileInfo(message)
        updateDownloadState(message, autoDownload)
    }

    override fun onStoragePermissionUpdated(message: MessageDetails?) {
        Timber.d("Attachment storage permission updated for message: $message")

        // Any call counts as a grant. The parameter only decides which message may be enqueued.
        setPermissionGranted(true)

        this.message?.also {
            // Enqueue is allowed when the updated message has the same id as the bound one, or
            // when auto-download is on. For example, with auto-download off, a row for a different
            // message only shows its cached or not-downloaded state.
            updateDownloadState(it, it.id == message?.id || autoDownload)
        }
    }

    override fun onAttachmentStatusChanged(status: UploadState) {
        Timber.d("Attachment current status: $status")

        // Started resets the progress ring to 0, and CurrentProgress forwards its progress value
        // unchanged.
        when (status) {
            is UploadState.Completed -> showDownloaded()
            is UploadState.Started -> showDownloading(0)
            is UploadState.Failed -> showNotDownloaded()
            is UploadState.CurrentProgress -> showDownloading(status.progress)
        }
    }

    /**
     * This is the fallback when no download is requested. A RealmMessage is looked up by its
     * pendingId and a Message by its id. Any other type, a null or blank id, or an id without a
     * cached file shows the not-downloaded state.
     */
    protected fun updateFileState(message: MessageDetails) {
        val messageId: String? = when (message) {
            is RealmMessage -> message.pendingId
            is Message -> message.id
            else -> null
        }

        if (messageId?.isNotBlank() == true && attachmentDownloadController.hasCachedFile(messageId)) {
            showDownloaded()
        } else {
            showNotDownloaded()
        }
    }

    protected fun showNotDownloaded() {
        ViewUtils.showOnly(notDownloadedView, downloadingView, downloadedView)
    }

    protected fun showDownloaded() {
        ViewUtils.showOnly(downloadedView, notDownloadedView, downloadingView)
    }

    protected fun showDownloading(progress: Long) {
        ViewUtils.showOnly(downloadingView, downloadedView, notDownloadedView)
        downloadingView.setProgress(progress)
    }

    // Shows the cached state, or requests the download when allowed and the network is available
    private fun updateDownloadState(message: MessageDetails, allowEnqueue: Boolean) {
        // A cached file for a RealmMessage's pendingId wins over every later check, including a
        // missing storage permission.
        if (message is RealmMessage) {
            message.pendingId?.takeIf {
                attachmentDownloadController.hasCachedFile(it)
            }?.also {
                showDownloaded()
                return
            }
        }

        Timber.d("Attachment permission available: $permissionGranted")

        if (permissionGranted.not()) {
            showNotDownloaded()
            return
        }

        if (attachmentDownloadController.isMediaStored(message.attachment)) {
            Timber.d("Attachment with id ${message.id} downloaded")

            showDownloaded()
        } else {

            Timber.d("Attachment file enqueue process: enqueue if file not present: $allowEnqueue, network available: $hasNetwork")

            // Without network, or when enqueue is not allowed, the code falls back to the id-based
            // cache lookup, so the file can still show as downloaded.
            if (hasNetwork.not() || allowEnqueue.not()) {
                updateFileState(message)
                return
            }

            // Only a RealmMessage can be requested. If requestAttachment returns anything other
            // than CurrentProgress, the ring starts at 0.
            if (message is RealmMessage) {
                val progress = attachmentDownloadController.requestAttachment(message)
                showDownloading((progress as? UploadState.CurrentProgress)?.progress ?: 0)
            } else {
                updateFileState(message)
            }
        }
    }

    /**
     * When the attachment is null, neither text is touched. A size of 0 clears the size text
     * instead of formatting it, so messageFormatter is only consulted for non-zero sizes.
     */
    private fun bindFileInfo(message: MessageDetails) {
        message.attachment?.also {
            if (it.fileSize == 0L) {
                fileName.text = it.fileName
                fileSize.text = ""
            } else {
                fileName.text = it.fileName
                fileSize.text = messageFormatter.formatMediaSize(it)
            }
        }
    }

    /**
     * Holds the item given at bind time, so a click reports that exact message to the callback.
     */
    private class ItemClickListener(private val onItemClick: (MessageDetails) -> Unit, private val item: MessageDetails) : View.OnClickListener {

        override fun onClick(view: View) {
            onItemClick.invoke(item)
        }
    }
}
