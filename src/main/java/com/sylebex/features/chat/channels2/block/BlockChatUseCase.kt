/*
 * Turns a block request into a repository call: the given value becomes the attendance id of a
 * block post.
 */
package com.sylebex.features.chat.channels2.block

import com.sylebex.data.chatblock.ChatBlockPost
import com.sylebex.data.chatblock.ChatBlockRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class BlockChatUseCase(
    chatBlockProviderContract: ChatBlockRepository
) {

    private val chatBlockProvider: ChatBlockRepository = chatBlockProviderContract

    /**
     * Nothing runs until subscribed, and the repository work then runs on the IO scheduler.
     */
    fun block(value: String): Completable =
        chatBlockProvider
            .block(ChatBlockPost(attendanceId = value))
            .subscribeOn(Schedulers.io())
}
