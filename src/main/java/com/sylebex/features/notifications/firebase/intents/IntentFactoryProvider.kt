/*
 * Hands out a new group-intent factory on every call; no instance is cached.
 */
package com.sylebex.features.notifications.firebase.intents

import com.sylebex.features.notifications.PendingIntentFactory

class IntentFactoryProvider {

    fun groupIntentFactory(): PendingIntentFactory<List<String>> =
            GroupIntentFactory()

    companion object
}
