/*
 * Adds an Authorization Bearer header, built from the currently stored token, to a copy of each
 * request.
 */
package com.sylebex.data.network.authorization

import com.sylebex.domain.storage.StringStoreContract
import okhttp3.Request

class BearerAuthorization(
    private val authTokenProviderContract: StringStoreContract
) : RequestAuthorization {

    override fun authorize(baseRequest: Request): Request {
        // Read on every call, so a changed token applies from the next request on.
        val token = authTokenProviderContract.storedValue
        return baseRequest.newBuilder()
                .addHeader(AUTHORIZATION_HEADER, String.format("Bearer %s", token))
                .build()
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
