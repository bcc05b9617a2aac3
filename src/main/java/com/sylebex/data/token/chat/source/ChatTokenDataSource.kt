/*
 * Network data source contract for fetching a chat token for a channel and provider.
 */
package com.sylebex.data.token.chat.source

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Flowable

interface ChatTokenDataSource : NetworkDataSource {
    fun fetchChatToken(channel: String?, provider: String?): Flowable<ChatToken>
}
