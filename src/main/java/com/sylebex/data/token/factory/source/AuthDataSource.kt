/*
 * Disk-backed contract for reading, writing and clearing the auth token.
 */
package com.sylebex.data.token.factory.source

import com.sylebex.data.base.source.DiskDataSource

interface AuthDataSource: DiskDataSource {
    fun getToken(): String

    fun setToken(authToken: String)

    fun clearToken()
}
