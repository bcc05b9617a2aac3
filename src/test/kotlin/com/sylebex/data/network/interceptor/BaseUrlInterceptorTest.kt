/*
 * Runs the two base-URL interceptors from NetworkModule on a plain OkHttp client with no server. A
 * second interceptor records the rewritten request and answers 204 itself, so each test sees
 * exactly the URL that would have been sent. config builds a RemoteConfigController from
 * ConferenceConfig's default values plus optional overrides, so a test can change a single key.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.network.NetworkModule
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.domain.config.RemoteConfigController
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Every REST and GraphQL call is built on a placeholder host that is swapped for the remote-config base URL. */
class BaseUrlInterceptorTest {

    /**
     * The recorder sets this on every call and call() reads it right afterwards; it is a field so
     * the lambda can assign it.
     */
    private var sent: Request? = null

    /**
     * The overrides are put after the defaults, so they replace any key with the same name.
     */
    private fun config(vararg overrides: Pair<String, Any>): RemoteConfigController = RemoteConfigModule().let { module ->
        module.provideConfigRepository(module.provideRemoteConfig(ConferenceConfig().getConfigValues().apply { putAll(overrides) }))
    }

    private fun call(interceptor: Interceptor, url: String): String {
        // Order matters: the interceptor under test is added first, so the recorder sees its
        // output.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            sent = chain.request()
            // The recorder answers with an empty 204 and never calls proceed, so nothing leaves
            // the process.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body(ResponseBody.create(null, "")).build()
        }.build().newCall(Request.Builder().url(url).build()).execute().close()
        return sent!!.url().toString()
    }

    @Test
    fun placeholderIsReplacedByTheConfiguredApiKeepingPathAndQuery() {
        val rest = NetworkModule().provideRemoteBaseUrlInterceptor(config())
        // The placeholder host and port are replaced by the configured API base, which adds its
        // own path prefix, while the request's path and query follow unchanged.
        assertEquals(
            "https://api.eventplatform.example/conferences/cc21/me/scans?page=2",
            call(rest, "http://localhost:8888/me/scans?page=2")
        )
    }

    @Test
    fun graphQlCallsGoToTheGraphQlUrl() {
        val graphQl = NetworkModule().provideFallbackBaseUrlInterceptor(config())
        // The fallback interceptor sends a root request to the configured GraphQL endpoint.
        assertEquals("https://api.eventplatform.example/graphql", call(graphQl, "http://localhost:8888/"))
    }

    @Test
    fun absoluteUrlsAreLeftAlone() {
        val rest = NetworkModule().provideRemoteBaseUrlInterceptor(config())
        // A URL on any host other than the placeholder passes through unchanged.
        assertEquals("https://api.eventapp.example/calendar_events", call(rest, "https://api.eventapp.example/calendar_events"))
    }

    @Test
    fun invalidConfiguredUrlFailsTheCall() {
        val rest = NetworkModule().provideRemoteBaseUrlInterceptor(config("apiProductionURL" to "not a url"))
        // With an unparsable configured base, execute throws IllegalArgumentException, so the call
        // fails instead of going out to the placeholder.
        assertThrows(IllegalArgumentException::class.java) { call(rest, "http://localhost:8888/me") }
    }
}
