package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.data.chat.pubnub.model.PendingState

interface PubNubMessageListener {
    /**
     * Called with each upload state event; implementations skip events for other messages.
     */
    fun onUploadStateChanged(pendingState: PendingState)
}
