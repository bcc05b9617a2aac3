/*
 * Contract for clearing the stored token and checking login status.
 */
package com.sylebex.data.session

interface SessionManager {
    fun clearToken()
    fun isLoggedIn(): Boolean
}
