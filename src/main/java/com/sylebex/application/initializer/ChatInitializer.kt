package com.sylebex.application.initializer

import android.app.Application
import com.sylebex.application.injection.factories.AppInitializer
import com.sylebex.features.chat.ChatClient

/**
 * The chat connects from the start: the chat client follows the signed-in user and connects each user who signs in.
 */
class ChatInitializer(private val chatClient: ChatClient) : AppInitializer {

    override fun init(application: Application) {
        chatClient.connect()
    }
}
