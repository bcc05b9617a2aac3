package com.sylebex.ui.feature.home.chats.channel.adapter.callbacks

import com.sylebex.data.chat.pubnub.model.PendingState

interface PubNubMessageListener {
    /**
     * pendingState may be null, so implementations must handle its absence.
     */
    fun onPubNubMessage(pendingState: PendingState?)
}
