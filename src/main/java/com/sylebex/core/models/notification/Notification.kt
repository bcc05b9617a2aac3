package com.sylebex.core.models.notification

/**
 * The repositories' and adapters' name for a stored push notification: the same Realm model as
 * Notification2.
 */
typealias Notification = Notification2
