/*
 * Adds a User-Agent built from the device info and a versioned Accept header to each request.
 * Requests whose URL the GitHub auth check recognises pass through with their headers untouched.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.core.models.device.DeviceInfo
import com.sylebex.data.me.social.github.GitHubAuthRepositoryImpl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val deviceInfo: DeviceInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request()
            .newBuilder()

        val url = chain.request().url().toString()
        if (!GitHubAuthRepositoryImpl.Companion.isGitHubAuthUrl(url)) {
            // The new headers come first and the request's own headers are appended after them, so
            // an existing Accept is kept next to the added one and an existing User-Agent becomes
            // a second value.
            builder.headers(Headers.Builder()
                    .set(USER_AGENT_HEADER, deviceInfo.userAgent())
                    .add(ACCEPT_HEADER, API_VERSION)
                    .addAll(chain.request().headers())
                    .build()
            )
        }
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * Sent as an extra Accept value on every request that is not a GitHub auth request.
         */
        private const val API_VERSION = "application/vnd.websummit.v1+json"
        private const val ACCEPT_HEADER = "Accept"
        private const val USER_AGENT_HEADER = "User-Agent"
    }

}
