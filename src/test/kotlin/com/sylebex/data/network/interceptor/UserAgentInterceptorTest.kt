/*
 * Puts NetworkModule's device-info interceptor in front of a recorder that answers 204, then
 * inspects the headers the recorded request carries. A request to the placeholder API host must
 * gain User-Agent and Accept and keep its own Authorization header. A GitHub OAuth token request
 * must leave the interceptor with neither header added.
 */
package com.sylebex.data.network.interceptor

import com.sylebex.core.models.device.DeviceInfo
import com.sylebex.data.network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** API calls carry the app's User-Agent and API version; GitHub's OAuth calls go out untouched. */
class UserAgentInterceptorTest {

    /**
     * With the nine positional values taken as first to ninth, the expected User-Agent is built as
     * first/second fourth/fifth, followed by ninth, third, "Build/" eighth, sixth and seventh
     * inside the parentheses.
     */
    private val interceptor = NetworkModule().provideDeviceInfoInterceptor(
        DeviceInfo("Northfield", "21.0.4", "46784", "Android", "14", "Pixel", "Google", "UQ1A", "dev-1")
    )

    private fun send(request: Request): Request {
        var sent: Request? = null
        // The interceptor under test runs first, so the recorder captures the request after
        // headers are added.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body(ResponseBody.create(null, "")).build()
        }.build().newCall(request).execute().close()
        // The `!!` throws if the recorder never ran.
        return sent!!
    }

    @Test
    fun apiCallsGetUserAgentAndVersionAndKeepTheirHeaders() {
        val sent = send(Request.Builder().url("http://localhost:8888/me").header("Authorization", "Bearer t").build())

        assertEquals("Northfield/21.0.4 Android/14 (dev-1; 46784; Build/UQ1A; Pixel; Google)", sent.header("User-Agent"))
        assertEquals("application/vnd.websummit.v1+json", sent.header("Accept"))
        // The Authorization header set by the caller survives, so the interceptor adds headers
        // rather than rebuilding the request from scratch.
        assertEquals("Bearer t", sent.header("Authorization"))
    }

    @Test
    fun gitHubOAuthCallsAreUntouched() {
        val sent = send(Request.Builder().url("https://github.com/login/oauth/access_token?code=x").build())

        // For the OAuth host, both headers stay absent.
        assertNull(sent.header("Accept"))
        assertNull(sent.header("User-Agent"))
    }
}
