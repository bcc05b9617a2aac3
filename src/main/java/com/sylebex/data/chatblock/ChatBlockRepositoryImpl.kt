/*
 * Coordinates chat blocks between the API and Realm. Writes go to the network first, and the disk
 * copy changes only after the server call succeeds. Every read, whether a single lookup or the
 * stream, comes from disk.
 */
package com.sylebex.data.chatblock

import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.chatblock.local.ChatBlockLocalDataSource
import com.sylebex.data.chatblock.local.ChatBlockNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ChatBlockRepositoryImpl(
        private val dataSourceFactory: DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockLocalDataSource>
) : ChatBlockRepository {
    /**
     * Lazy, so each factory getter runs at most once per repository even though it builds a new
     * source on every call.
     */
    private val networkSourceLazy = lazy { dataSourceFactory.networkDataSource }
    private val localSourceLazy = lazy { dataSourceFactory.diskDataSource }

    override fun fetch(): Single<List<BlockedUser>> = networkDataSource.chatBlocks

    override fun save(items: List<BlockedUser>) = localDataSource.saveChatBlocks(items)

    /**
     * Refetches the full list and replaces the disk contents. If the request fails, nothing is
     * saved and the error reaches the subscriber.
     */
    override fun reset(): Completable =
            networkDataSource.chatBlocks
                    .doOnSuccess(this::save).ignoreElement()

    override fun getChatBlockResource(attendanceId: String): Single<Optional<BlockedUser>> =
            localDataSource.getChatBlockResource(attendanceId)

    override fun getPersonChatBlockResource(personId: String): Observable<Optional<BlockedUser>> =
            localDataSource.getPersonChatBlockResource(personId)

    override val chatBlockStream: Observable<out List<BlockedUser>>
        get() = localDataSource.chatBlockStream

    /**
     * The local delete runs only when the request completes, so a failed request leaves the block
     * stored.
     */
    override fun unblock(chatBlock: BlockedUser): Completable =
            networkDataSource.unblock(chatBlock)
                    .doOnComplete { localDataSource.deleteChatBlock(chatBlock) }

    /**
     * Stores the block returned by the server, not the post that was sent.
     */
    override fun block(chatBlockPost: ChatBlockPost): Completable =
            networkDataSource.block(chatBlockPost)
                    .doOnSuccess { localDataSource.saveChatBlock(it) }.ignoreElement()

    private val networkDataSource get() = networkSourceLazy.value

    private val localDataSource get() = localSourceLazy.value

}
