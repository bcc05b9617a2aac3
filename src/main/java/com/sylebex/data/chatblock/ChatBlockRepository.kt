package com.sylebex.data.chatblock

import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Chat block store backed by the API and disk. reset pulls the full list from the API and replaces
 * what is on disk.
 */
interface ChatBlockRepository : Resettable, ListProvider<BlockedUser> {

    /**
     * Sends a chat block to the API and removes it from disk once that completes
     */
    fun unblock(chatBlock: BlockedUser): Completable

    /**
     * Posts a chat block and stores the returned chat block on disk
     */
    fun block(chatBlockPost: ChatBlockPost): Completable

    /**
     * Gets a single chat block from disk by attendance ID
     */
    fun getChatBlockResource(attendanceId: String): Single<Optional<BlockedUser>>

    /**
     * Gets a single chat block from the database by person ID and doesn't pull from the API
     */
    fun getPersonChatBlockResource(personId: String): Observable<Optional<BlockedUser>>

    /**
     * Reads from disk only and emits again whenever the stored blocks change.
     */
    val chatBlockStream: Observable<out List<BlockedUser>>
}
