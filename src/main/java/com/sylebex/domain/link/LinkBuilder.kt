/*
 * Builds a companion app URL by choosing a base link from an app key and appending the stored auth
 * token; unknown keys throw.
 */
package com.sylebex.domain.link

import com.sylebex.domain.storage.StringStoreContract

class LinkBuilder(
    private val authTokenProviderContract: StringStoreContract
) {

    /**
     * For "mingle", the result is the base link, which ends in "?", followed directly by the
     * stored token as-is.
     */
    fun buildUserTokenUrl(value: String): String {
        val token = authTokenProviderContract.storedValue
        return resolveBaseUrl(value) + token
    }

    /**
     * The match is exact and case-sensitive. Any other value throws a Throwable whose message ends
     * with that value.
     */
    private fun resolveBaseUrl(app: String) =
        when (app) {
            "mingle" -> MINGLE_BASE_LINK
            else -> throw Throwable(INVALID_COMPANION_APP_ERROR + app)
        }

    companion object {

        private const val MINGLE_BASE_LINK = "https://companion-app.example/userToken?"

        private const val INVALID_COMPANION_APP_ERROR = "Please handle the companion app with value: "
    }
}
