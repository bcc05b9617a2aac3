package com.sylebex.data.chatblock.local

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.chatblock.ChatBlockPost
import io.reactivex.Completable
import io.reactivex.Single

interface ChatBlockNetworkDataSource : NetworkDataSource {

    /**
     * The full chat block list from the API, used by reset to replace the disk copy.
     */
    val chatBlocks: Single<List<BlockedUser>>

    /**
     * Removes a chatBlock through the API
     */
    fun unblock(chatBlock: BlockedUser): Completable

    /**
     * Acquires a chatBlock resource from the API for the given post
     */
    fun block(chatBlockPost: ChatBlockPost): Single<BlockedUser>


}
