/*
 * Wraps the chat repository's leave request so that it subscribes on the IO scheduler and delivers
 * its completion or error on the Android main thread.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.features.chat.ChatRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeaveChannelUseCase (
        private val chatControllerContract: ChatRepository,
) {

    fun leaveChannel(value: String): Completable {
        return chatControllerContract.leaveChannel(value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        )
    }
}
