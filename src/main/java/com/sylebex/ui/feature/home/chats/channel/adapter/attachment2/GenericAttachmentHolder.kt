/*
 * A generic file attachment row that tints its state icons by message type and follows the
 * progress of pending sends. RealmMessage rows get a download icon in the secondary color, and
 * other rows get an upload icon in the on-surface color. The icon is set before the base binding,
 * so the state views already carry it when the state is chosen. onUploadStateChanged reacts only
 * for a bound Message whose id equals the event's pendingId and maps each PendingState to one
 * state view. setErrorState swaps the file name color and the file shape.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment2

import android.view.View
import androidx.core.content.ContextCompat
import com.sylebex.core.models.message.Message
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.data.chat.pubnub.model.PendingState
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.PubNubMessageListener
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.collision.R
import com.stfalcon.chatkit.utils.RoundedImageView
import timber.log.Timber

class GenericAttachmentHolder(
        itemView: View
) : BaseAttachmentHolder(itemView), PubNubMessageListener, ErrorStateHolder {

    override val rootView: View get() {
        return itemView
    }

    override val secondView: View get() {
        return fileContainer
    }

    override val firstView: View? get() {
        return null
    }

    override val thumbnailImage: RoundedImageView? get() {
        return null
    }

    override fun bindMessage(message: MessageDetails) {
        bindIcon(message)

        super.bindMessage(message)
    }

    override fun onUploadStateChanged(status: PendingState) {
        Timber.d("Attachment current status: $status")

        // Events for other rows are ignored. The bound message must be a Message, and a Progress
        // event whose pendingId differs from its id is dropped.
        if (message !is Message) {
            return
        }

        if (message?.id != status.pendingId) {
            return
        }

        // Failed re-checks the cache through updateFileState, so a file that is already stored
        // still shows as downloaded.
        when (status) {
            is PendingState.Completed -> showDownloaded()
            is PendingState.Started -> showDownloading(0)
            is PendingState.Failed -> message?.also { updateFileState(it) } ?: showNotDownloaded()
            is PendingState.Progress -> showDownloading(status.progress)
        }
    }

    private fun bindIcon(message: MessageDetails) {
        // The same drawable and tint go to both the downloading and not-downloaded views, so
        // switching between them keeps one icon.
        val (drawable, color) = if (message is RealmMessage) R.drawable.ic_file_download_white_24dp to R.color.secondary else R.drawable.ic_upload_white_24dp to R.color.on_surface
        val tint = ContextCompat.getColor(itemView.context, color)

        downloadingView.setIcon(drawable)
        downloadingView.setIconColorTint(tint)

        notDownloadedView.setIcon(drawable)
        notDownloadedView.setIconColorTint(tint)
    }

    /**
     * The error state uses the primary color and the error file shape. Clearing it restores the
     * secondary color and the normal shape.
     */
    override fun setErrorState(errorState: Boolean) {
        if (errorState) {
            fileName.setTextColor(ContextCompat.getColor(rootView.context, R.color.primary))
            downloadedView.setImageResource(R.drawable.ic_generic_file_shape_error)
        } else {
            fileName.setTextColor(ContextCompat.getColor(rootView.context, R.color.secondary))
            downloadedView.setImageResource(R.drawable.ic_generic_file_shape)
        }
    }
}
