/*
 * Contract for chat token access. When arguments are omitted, fetchChatToken uses no channel and a
 * fixed provider name.
 */
package com.sylebex.data.token.chat

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.token.chat.source.ChatTokenStatus
import io.reactivex.Flowable

interface ChatTokenRepositoryContract {
    fun observeTokenStatus(): Flowable<ChatTokenStatus>

    fun fetchChatToken(channel: String? = null, provider: String? = "pubnub"): Flowable<ChatToken>
}
