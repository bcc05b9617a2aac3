/*
 * Authorizes each outgoing request and sends it. When the reply is 401 and a token is stored, it
 * publishes an Unauthorized error to the receiver. The response is returned unchanged in every
 * case, so callers still see the 401.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.core.j.Receiver
import com.sylebex.data.network.authorization.RequestAuthorization
import com.sylebex.data.apollo2.HttpError2
import com.sylebex.domain.storage.StringStoreContract
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val authorization: RequestAuthorization,
    private val publisherHttpError: Receiver<HttpError2.Unauthorized>,
    private val authTokenProviderContract: StringStoreContract
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = authorization.authorize(chain.request())
        // proceed runs the rest of the chain; if it throws, the exception propagates and nothing
        // is published.
        val response = chain.proceed(request)

        // A 401 only logs the user out when a token was actually sent
        if (response.code() == 401) {
            // The store is read again after the reply, so if the token changed meanwhile this
            // check may not match what authorize sent.
            if (authTokenProviderContract.storedValue.length > 0) {
                Timber.d("Response code: 401 calling logout action")
                publisherHttpError.accept(HttpError2.Unauthorized())
            }
        }

        return response
    }
}
