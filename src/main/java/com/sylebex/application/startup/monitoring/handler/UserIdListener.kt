package com.sylebex.application.startup.monitoring.handler

/**
 * Receives the id of the user that app monitoring reports under; null when signed out.
 */
interface UserIdListener {
    fun setUserId(userId: String?)
}
