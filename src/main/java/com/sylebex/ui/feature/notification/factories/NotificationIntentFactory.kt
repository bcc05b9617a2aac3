/*
 * Supplies the intent a navigator launches; ContextNotificationIntentFactory implements it for the
 * notifications screen.
 */
package com.sylebex.ui.feature.notification.factories

import android.content.Intent

interface NotificationIntentFactory {
    fun createIntent(): Intent
}
