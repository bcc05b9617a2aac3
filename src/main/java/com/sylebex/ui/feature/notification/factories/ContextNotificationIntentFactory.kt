/*
 * Builds the notifications screen intent by delegating to NotificationsActivity.intent with the
 * context this factory was created with.
 */
package com.sylebex.ui.feature.notification.factories

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.notification.NotificationsActivity

class ContextNotificationIntentFactory(
        private val _context: Context
) : NotificationIntentFactory {
    override fun createIntent(): Intent {
        return NotificationsActivity.intent(_context)
    }
}
