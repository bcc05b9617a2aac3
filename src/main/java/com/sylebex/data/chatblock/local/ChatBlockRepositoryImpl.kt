/*
 * Wraps the chat block HTTP API as the network data source: every call runs on the IO scheduler,
 * and the list and block responses are unwrapped from their ApiResponse envelope down to the data
 * field.
 */
package com.sylebex.data.chatblock.local

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.chatblock.ChatBlockPost
import com.sylebex.data.chatblock.network.ChatBlockApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatBlockRepositoryImpl(
        private val chatBlockApi: ChatBlockApi
) : ChatBlockNetworkDataSource {

    /**
     * A new Single is built on each read, so nothing is cached here.
     */
    override val chatBlocks get() =
            chatBlockApi
                    .getAll()
                    .subscribeOn(Schedulers.io())
                    .map { it.data }

    override fun block(chatBlockPost: ChatBlockPost): Single<BlockedUser> {
        return chatBlockApi
                .blockAttendeance(chatBlockPost)
                .subscribeOn(Schedulers.io())
                .map { it.data }
    }

    override fun unblock(chatBlock: BlockedUser): Completable {
        return chatBlockApi
                .unblockAttendance(chatBlock.id)
                .subscribeOn(Schedulers.io())
    }
}
