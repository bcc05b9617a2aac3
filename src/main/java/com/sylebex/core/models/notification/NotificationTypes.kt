/*
 * Declares the two notification kinds, CHAT and TARGET, inside an Identified interface.
 */
package com.sylebex.core.models.notification

import com.sylebex.core.models.Identified

interface NotificationTypes: Identified {
    enum class NotificationType {
        CHAT, TARGET
    }
}
