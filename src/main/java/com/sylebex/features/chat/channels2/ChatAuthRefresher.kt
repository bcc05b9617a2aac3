/*
 * Closes the chat repository and then clears auth data, lazily on subscription.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.startup.refresh.AuthInitialDataJob
import io.reactivex.Completable

class ChatAuthRefresher(private val chatControllerContract: ChatRepository,
                        private val refreshAuthDataUseCase: AuthInitialDataJob) {

    fun refreshAuth(value: Unit): Completable {
        // If close throws, clear is skipped and the Completable errors; clear's return value is
        // discarded.
        return Completable.fromCallable {
            chatControllerContract.close()
            refreshAuthDataUseCase.clear()
        }
    }
}
