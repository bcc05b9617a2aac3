/*
 * Exposes chat token operations by delegating them. Token fetches go to a data source that the
 * factory creates on first use, and status updates come from the injected AsyncProvider stream,
 * converted to a Flowable.
 */
package com.sylebex.data.token.chat

import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.models.chat.ChatToken
import com.sylebex.data.token.chat.source.ChatTokenDataSource
import com.sylebex.data.token.chat.source.ChatTokenStatus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class ChatTokenRepository(
    private val dataSourceFactory: ChatTokenDataSourceFactoryContract,
    private val tokenStatusObserver: AsyncProvider<ChatTokenStatus>
) : ChatTokenRepositoryContract {
    /**
     * Created lazily, so the factory runs only on the first fetchChatToken call, and that same
     * source is reused afterwards.
     */
    private val dataSource: ChatTokenDataSource by lazy {
        dataSourceFactory.createDataSource()
    }

    /*
    * Stream of chat token status updates;
    * only the latest is kept under backpressure
    */
    override fun observeTokenStatus(): Flowable<ChatTokenStatus> =
        tokenStatusObserver
            .observe()
            .toFlowable(BackpressureStrategy.LATEST)


    override fun fetchChatToken(channel: String?, provider: String?): Flowable<ChatToken> =
        dataSource.fetchChatToken(channel, provider)
}
