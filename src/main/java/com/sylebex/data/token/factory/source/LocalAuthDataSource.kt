/*
 * Stores the auth token in a CacheStore, mapping get, set and clear directly onto get, put and
 * clear.
 */
package com.sylebex.data.token.factory.source

import com.sylebex.domain.cache2.CacheStore

class LocalAuthDataSource(private val authPreference: CacheStore<String>) : AuthDataSource {
    override fun getToken(): String = authPreference.get()

    override fun setToken(authToken: String) = authPreference.put(authToken)

    override fun clearToken() = authPreference.clear()
}
