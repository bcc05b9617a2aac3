/*
 * Declares the callbacks an attachment row receives when storage permission, the auto-download
 * setting or an upload state changes, plus setters for those two flags, on top of the message
 * listener and binder contracts.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.attachment2

import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageListener

interface AttachmentStatusListener : MessageListener, MessageBinder {

    fun onStoragePermissionUpdated(message: MessageDetails?)

    fun onAutoDownloadChanged(enabled: Boolean)

    fun onAttachmentStatusChanged(status: UploadState)

    fun setAutoDownload(enabled: Boolean)

    fun setPermissionGranted(granted: Boolean)
}
