/*
 * Bases login state on the stored auth token, so clearing the token logs out.
 */
package com.sylebex.data.session

import com.sylebex.data.token.factory.AuthTokenRepository

class TokenSessionManager(authTokenDataSourceProvider: AuthTokenRepository): SessionManager {
    private val authTokenProvider = authTokenDataSourceProvider
    override fun clearToken() {
        authTokenProvider.clearToken()
    }

    override fun isLoggedIn(): Boolean {
        val token = authTokenProvider.storedValue
        // Empty or whitespace-only tokens count as logged out.
        return token.isNotBlank()
    }
}
