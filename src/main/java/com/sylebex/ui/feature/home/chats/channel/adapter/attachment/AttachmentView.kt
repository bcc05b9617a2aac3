package com.sylebex.ui.feature.home.chats.channel.adapter.attachment

import android.graphics.Bitmap
import com.sylebex.core.models.channel.UploadState
import com.sylebex.imagecore.Transformation
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageListener

/**
 * Attachment holders expose one listener and binder surface; the loading setup is assigned through
 * these properties.
 */
interface AttachmentView : MessageListener, MessageBinder {

    /**
     *  List of transformations to be applied to loaded images
     */
    var transformationList: List<Transformation<Bitmap>>

    /**
     *  Determines the behaviour for media loading
     */
    var autoDownload: Boolean

    /**
     * Implementations store the value; only a switch to true re-renders the bound message.
     */
    fun onAutoDownloadChanged(autoDownload: Boolean)

    fun updateStatus(status: UploadState)
}
