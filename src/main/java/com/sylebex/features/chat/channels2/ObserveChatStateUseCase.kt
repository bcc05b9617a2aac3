/*
 * Passes on the chat repository's connection-state stream with consecutive duplicates dropped, so
 * subscribers see a value only when it changes.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.data.chat.ChatRepository
import io.reactivex.Observable

class ObserveChatStateUseCase(
        private val chatDataSourceProvider: ChatRepository
) {

    fun observeConnectionState(vararg param: Unit): Observable<out Boolean> {
        return chatDataSourceProvider.observeConnectionState()
                .distinctUntilChanged()
    }
}
