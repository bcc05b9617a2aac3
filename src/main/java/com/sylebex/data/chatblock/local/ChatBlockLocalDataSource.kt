package com.sylebex.data.chatblock.local

import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Writes are synchronous and return nothing, while reads are Rx streams. saveChatBlock takes a
 * nullable block, and the Realm implementation ignores null.
 */
interface ChatBlockLocalDataSource : DiskDataSource {

    /**
     * Gets a stream of chat blocks from disk
     */
    val chatBlockStream: Observable<out List<BlockedUser>>

    /**
     * Writes a list of chat blocks to disk, removing those that are not in the list
     */
    fun saveChatBlocks(chatBlocks: List<BlockedUser>)

    /**
     * Persists a chat block to disk, creating its attendance if it doesn't exist yet
     */
    fun saveChatBlock(chatBlock: BlockedUser?)

    /**
     * Removes a single chat block from disk
     */
    fun deleteChatBlock(chatBlock: BlockedUser)

    /**
     * Acquires a single chat block resource via attendance ID
     */
    fun getChatBlockResource(attendanceId: String): Single<Optional<BlockedUser>>

    /**
     * Finds a single chat block by person ID
     */
    fun getPersonChatBlockResource(personId: String): Observable<Optional<BlockedUser>>
}
