package com.sylebex.application.injection.factories

import android.app.Application
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.chat.ChatRepository

/**
 * A chat session belongs to a signed-in account: with no stored account the chat client that a
 * previous session may have left open is closed at start-up.
 */
class ChatSessionInitializer(
    private val accountStore: StringStoreContract,
    private val chatRepository: ChatRepository
) : AppInitializer {

    override fun init(application: Application) {
        if (accountStore.storedValue.isBlank()) {
            chatRepository.close()
        }
    }
}
