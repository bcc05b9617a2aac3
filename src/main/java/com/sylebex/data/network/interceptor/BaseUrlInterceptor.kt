/*
 * Rewrites each request's URL by replacing the placeholder base url with the one a subclass
 * returns from baseUrl, then forwards the rewritten request. Subclasses choose only the base url.
 */
package com.sylebex.data.network.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

abstract class BaseUrlInterceptor : Interceptor {

    companion object {
        private const val DUMMY_BASE_URL = "http://localhost:8888/"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // An unparsable configured url throws here, before anything is sent; baseUrl is called a
        // second time only to build that message.
        val newBaseUrl = HttpUrl.parse(baseUrl())
                ?: throw IllegalArgumentException(String.format("Base url from remote config is invalid: %s", baseUrl()))

        val newHttpUrl = request.url().toString()

        // Swap the placeholder base url for the configured one
        val url = newHttpUrl.replace(DUMMY_BASE_URL, newBaseUrl.url().toString())
                .let {
                    HttpUrl.parse(it)
                            ?: throw IllegalArgumentException("Problem with dummy base url replacement")
                }

        val newRequest = request.newBuilder()
                .url(url)
                .build()

        return chain.proceed(newRequest)
    }

    /**
     * Called on every request, so a new configured value takes effect without rebuilding the
     * client.
     */
    abstract fun baseUrl(): String
}
