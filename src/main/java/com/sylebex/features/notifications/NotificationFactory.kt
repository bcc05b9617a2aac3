/*
 * Supplies a DeleteIntentFactory as the factory that turns a list of strings into a PendingIntent.
 */
package com.sylebex.features.notifications

import com.sylebex.features.notifications.firebase.intents.DeleteIntentFactory

class NotificationFactory {

    fun createPendingIntentFactory(): PendingIntentFactory<List<String>> = DeleteIntentFactory()

    companion object
}
