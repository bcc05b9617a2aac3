/*
 * Disk-backed storage contract for the token value and its sent flag.
 */
package com.sylebex.data.token.fcm.repository

import com.sylebex.data.base.source.DiskDataSource

interface FcmTokenPreferences : DiskDataSource {
    fun setFcmToken(token: String)
    fun setTokenSent(isSent: Boolean)
    fun isTokenSent(): Boolean
}
